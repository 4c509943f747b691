/*
 * Handles taps on a batch-converted row: action 0 opens the output file, 1 shares it, and any
 * other value shows a details dialog. Nothing happens unless the owning adapter's
 * checkConvertSuccess accepts the model. The adapter's listener must be a BatchExportPresenter
 * whose target is a BatchExportActivity.
 */
package app.adapter;

import android.view.View;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.BatchExportActivity;

import util.MathUtil;

import java.io.File;

import app.export3.CompressExportModel;
import app.util.BatchExportPresenter;
import androidx.appcompat.app.AlertDialog;
import app.dialog.MediaUtils;

public final class BatchItemClickListener implements View.OnClickListener {

    public final CompressExportModel item;
    public final int action;
    public final MediaListAdapter owner;

    public BatchItemClickListener(MediaListAdapter mediaListAdapter, CompressExportModel item, int i) {
        this.action = i;
        this.owner = mediaListAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.owner;
        CompressExportModel model = this.item;
        switch (this.action) {
            case 0:
                // Both open and share pick the MIME type from exportType alone and hand the model's
                // path to MathUtil.
                if (mediaListAdapter.checkConvertSuccess(model)) {
                    BatchExportPresenter presenter = (BatchExportPresenter)mediaListAdapter.listener;

                    String mimeType = model.exportType == 0 ? "video/" : "audio/";

                    MathUtil.openFile((BatchExportActivity)presenter.target, model.dstPath, mimeType + '*');
                }
                break;
            case 1:
                if (mediaListAdapter.checkConvertSuccess(model)) {
                    BatchExportPresenter presenter = (BatchExportPresenter)mediaListAdapter.listener;
                    String mimeType = model.exportType == 0 ? "video/" : "audio/";
                    MathUtil.shareFile((BatchExportActivity)presenter.target, model.dstPath, mimeType + '*');
                }
                break;
            default:
                if (mediaListAdapter.checkConvertSuccess(model)) {
                    BatchExportPresenter presenter = (BatchExportPresenter)mediaListAdapter.listener;
                    BatchExportActivity context = (BatchExportActivity)presenter.target;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);

                    builder.setTitle(R.string.detail);
                    // Unlike the single-export dialog, duration is always included here, followed
                    // by the file size read from disk at tap time.
                    String stringBuilder = context.getString(R.string.title) + ": " + new File(model.dstPath).getName() + "\n\n" +
                            context.getString(R.string.path) + ": " + model.dstPath + "\n\n" +
                            context.getString(R.string.duration) + ": " + MediaUtils.formatMillis(model.totalDuration) + "\n\n" +
                            context.getString(R.string.text_size) + ": " + MediaUtils.formatFileSize(new File(model.dstPath).length());
                    builder.setMessage(stringBuilder);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
