/*
 * Dialog of the converter screen's output format row (layoutEncodeInfo). It lists the container
 * formats the encoder handles; with several videos loaded it also offers keeping each video's own
 * format (keepSource). While options are locked (a free user who has not unlocked them) the
 * premium formats carry the VIP mark and come back with overwrite set, so StudioDataObserver
 * kind 3 parks them until the user upgrades. A tap goes through SwitchedFunction kind 1, which
 * hands the picked PathOptions to onSelected and dismisses alertDialog.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemPickerAdapter;
import app.export3.PathOptions;
import app.listeners.SwitchedFunction;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FormatDialog {
    /**
     * Formats free users get.
     */
    private static final String[] FREE_FORMATS = {"mp4", "mkv", "avi", "mov", "3gp"};
    /**
     * Formats behind the premium lock.
     */
    private static final String[] PREMIUM_FORMATS = {"flv", "webm", "wmv", "ts", "mpeg"};

    public final Function1 onSelected;
    public final AlertDialog alertDialog;

    public FormatDialog(boolean isLocked, boolean multiple, Context context, Function1 onSelected) {
        this.onSelected = onSelected;
        ArrayList<PathOptions> formats = new ArrayList<>();
        if (multiple) {
            formats.add(new PathOptions(context.getString(R.string.text_many_format), false, true));
        }
        for (String format : FREE_FORMATS) {
            formats.add(new PathOptions(format, false, false));
        }
        for (String format : PREMIUM_FORMATS) {
            formats.add(new PathOptions(format, isLocked, false));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_format, null, false);
        RecyclerView list = view.findViewById(R.id.rv_choose_format);
        // View type 2 is the format row (layout_item_choose_format); its taps reach the
        // SwitchedFunction held as the adapter's activity.
        ItemPickerAdapter adapter = new ItemPickerAdapter(new SwitchedFunction(this, 1), 2);
        adapter.setItems(formats);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        this.alertDialog = new AlertDialog.Builder(context).setView(view).create();
    }
}
