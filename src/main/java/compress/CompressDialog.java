/*
 * Output-name dialog shown before a batch is built, for the video converter (callback
 * SaveOutputAction, rows handled by EditToggleListener) and the audio converter (callback
 * AudioConvertLambda kind 1, rows handled by RowToggleListener). The user types a name or checks
 * "keep original names"; checking locks and dims the input. OK passes the typed name and the
 * checked flag to the callback and dismisses the dialog, Cancel only dismisses it. The name
 * starts as Video_ or Audio_ followed by the time, for one file or a numbered batch.
 */
package compress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dialog.EditToggleListener;
import dialog.RowToggleListener;
import dialog.RowViews;
import kotlin.jvm.functions.Function2;
import studio.AudioConvertLambda;

public final class CompressDialog {
    /**
     * Keep-original-names flag, flipped by the check row and read on OK.
     */
    public boolean checked;
    public final Function2 callback;
    public final AlertDialog dialog;

    public CompressDialog(List<?> items, Context context, Function2 callback) {
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_output_name, null, false);
        EditText input = view.findViewById(R.id.edt_output_name);
        ImageView icon = view.findViewById(R.id.iv_keep_name);
        TextView label = view.findViewById(R.id.tv_keep_name);
        boolean audio = callback instanceof AudioConvertLambda;
        String stamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
        input.setText((audio ? "Audio_" : "Video_") + stamp);
        input.setSelection(input.getText().length());
        label.setText(R.string.text_original);
        icon.setImageResource(R.drawable.ic_uncheck_select_audio);
        RowViews views = new RowViews(input, icon);
        View keepRow = view.findViewById(R.id.layout_keep_name);
        View ok = view.findViewById(R.id.btn_name_ok);
        if (audio) {
            keepRow.setOnClickListener(new RowToggleListener(this, views, 0));
            ok.setOnClickListener(new RowToggleListener(this, views, 1));
        } else {
            keepRow.setOnClickListener(new EditToggleListener(this, views, 0));
            ok.setOnClickListener(new EditToggleListener(this, views, 1));
        }
        // Keeping original names only matters when there is more than one file.
        keepRow.setVisibility(items != null && items.size() > 1 ? View.VISIBLE : View.GONE);
        this.dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.btn_name_cancel).setOnClickListener(v -> dialog.dismiss());
    }
}
