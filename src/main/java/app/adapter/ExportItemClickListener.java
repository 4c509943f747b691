/*
 * Handles taps on a finished export row: action 0 opens the file, 1 shares it, and any other value
 * shows a details dialog. Each action first asks the owning MediaListAdapter's checkVideoSuccess
 * about the record and does nothing if it returns false. The adapter's listener must be a
 * MultiTypeDispatcher whose target is an ExportActivity, since both casts are unchecked.
 */
package app.adapter;

import android.view.View;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.ExportActivity;

import util.MathUtil;

import java.io.File;

import app.export3.MediaRecord;
import app.media.dispatch.MultiTypeDispatcher;
import app.dialog.MediaUtils;
import androidx.appcompat.app.AlertDialog;

public final class ExportItemClickListener implements View.OnClickListener {

    public final int action;
    public final MediaListAdapter owner;
    public final MediaRecord item;


    public ExportItemClickListener(MediaListAdapter mediaListAdapter, MediaRecord record, int i) {
        this.action = i;
        this.owner = mediaListAdapter;
        this.item = record;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter mediaListAdapter = this.owner;
        final MediaRecord recordItem = this.item;
        switch (this.action) {
            case 0:
                // Open and share are identical except for the final MathUtil call; both derive the
                // MIME type from the record's progress field.
                if (mediaListAdapter.checkVideoSuccess(recordItem)) {
                    MultiTypeDispatcher dispatcher = (MultiTypeDispatcher)mediaListAdapter.listener;
                    String filePath = recordItem.path;
                    int modeId = recordItem.progress;
                    String mimeType;

                    if (modeId == 2) {
                        mimeType = "audio/*";
                    } else if (modeId == 3) {
                        mimeType = "image/*";
                    } else {
                        mimeType = "video/*";
                    }

                    MathUtil.openFile((ExportActivity)dispatcher.target, filePath, mimeType);
                }
                break;
            case 1:
                if (mediaListAdapter.checkVideoSuccess(recordItem)) {
                    MultiTypeDispatcher dispatcher = (MultiTypeDispatcher)mediaListAdapter.listener;
                    String filePath = recordItem.path;
                    int modeId = recordItem.progress;
                    String mimeType;

                    if (modeId == 2) {
                        mimeType = "audio/*";
                    } else if (modeId == 3) {
                        mimeType = "image/*";
                    } else {
                        mimeType = "video/*";
                    }

                    MathUtil.shareFile((ExportActivity)dispatcher.target, filePath, mimeType);
                }
                break;
            default:
                if (mediaListAdapter.checkVideoSuccess(recordItem)) {
                    MultiTypeDispatcher dispatcher = (MultiTypeDispatcher)mediaListAdapter.listener;
                    ExportActivity context = (ExportActivity)dispatcher.target;
                    String durationInfo = "";
                    // The duration line is added only when progress is 0 or 2, the video and audio
                    // cases, so image records show title, path and size only.
                    if (recordItem.progress == 2 || recordItem.progress == 0) {
                        durationInfo = "\n\n" + context.getString(R.string.duration) + ": " + MediaUtils.formatMillis(recordItem.duration);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.detail);
                    // The dialog text is one string: name from the path's last segment, full path,
                    // optional duration, and the file's current length on disk formatted by
                    // MediaUtils.
                    builder.setMessage(context.getString(R.string.title) + ": " + new File(recordItem.path).getName() + "\n\n" + context.getString(R.string.path) + ": " + recordItem.path + durationInfo + "\n\n" + context.getString(R.string.text_size) + ": " + MediaUtils.formatFileSize(new File(recordItem.path).length()));
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
