/*
 * Positive button of the Studio "delete" confirmation. It removes the saved file: through the
 * content resolver on Android 11 and newer (the Studio row keeps its MediaStore Uri), otherwise by
 * deleting the file and its media-store row by path. It then drops the file's row from the export
 * table, shows msg_delete_success and reloads the fragment's list.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import app.export2.VideoDatabase;
import app.export3.VideoFile;
import app.media.MediaUtils;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.io.File;

import studio.StudioFragment;

public final class DeleteVideoAction implements DialogInterface.OnClickListener {
    public final StudioFragment fragment;
    public final VideoFile videoFile;

    public DeleteVideoAction(StudioFragment fragment, VideoFile videoFile) {
        this.fragment = fragment;
        this.videoFile = videoFile;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        try {
            String uri = videoFile.uri;
            boolean deleted = false;
            if (MediaUtils.isAndroid11OrLater() && uri != null && !uri.isEmpty()) {
                deleted = context.getContentResolver().delete(Uri.parse(uri), null, null) > 0;
            }
            if (!deleted) {
                new File(videoFile.filePath).delete();
                MediaUtils.deleteMediaByPath(context, videoFile.filePath);
            }
            VideoDatabase database = VideoDatabase.getInstance(context);
            if (database != null) {
                // The Studio loader stores the row's table id in rotation.
                database.deleteVideo(videoFile.rotation);
            }
            Toast.makeText(context, context.getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.reload();
    }
}
