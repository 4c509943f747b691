/*
 * Carries out the action-dialog choices for one studio item. openFile and shareFile build VIEW and
 * SEND intents. Their MIME type follows fragment.videoType, and their URI comes from a
 * FileProvider on API 24 and above or is a plain file URI before that. If starting the intent
 * throws, a no-application toast is shown. confirmDelete attaches a DeleteVideoListener for the
 * item to the delete button. showDetails builds a text of title, path, duration and size.
 */
package app.studio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.dialogs.ActionDialog;
import app.model.SelectableItem;
import app.rating.MediaUtilsKt;

import java.io.File;

public final class FileActionCallback implements ActionDialog.ActionListener {
    public final StudioVideoFragment fragment;
    public final SelectableItem dataModel;

    public FileActionCallback(StudioVideoFragment fragment, SelectableItem dataModel) {
        this.fragment = fragment;
        this.dataModel = dataModel;
    }

    @Override
    public void openFile() {
        // When l() returns null, openFile does nothing and no toast appears.
        Context context = this.fragment.l();
        if (context != null) {
            StudioVideoFragment fragment = this.fragment;
            SelectableItem dataModel = this.dataModel;
            String mimeType = fragment.videoType != 0 ? fragment.videoType != 3 ? "audio/*" : "image/*" : "video/*";
            String path = dataModel.path;
            d5.d_2.g(path, "path");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setType(mimeType);
                if (Build.VERSION.SDK_INT < 24) {
                    intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
                } else {
                    // Flag 1 grants the receiving app read access to the content URI, which it
                    // needs to open a FileProvider URI.
                    intent.addFlags(1);
                    File file = new File(path);
                    intent.setDataAndType((Build.VERSION.SDK_INT >= 24) ? FileProvider.a(context, "com.audio.videoformat.formatchanger.videoconverter.provider").b(file) : Uri.fromFile(file), mimeType);
                }
                context.startActivity(intent);
            } catch (Exception exception) {
                // startActivity throws when no app can handle the intent. This catch turns that
                // error, and any other, into the same toast.
                Toast.makeText(context, context.getString(R.string.msg_no_application), Toast.LENGTH_SHORT).show();
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void shareFile() {
        String mimeType;
        StudioVideoFragment fragment = this.fragment;
        int type = fragment.videoType;
        if (type != 0) {
            mimeType = type != 3 ? "audio/*" : "image/*";
        } else {
            mimeType = "video/*";
        }

        Context context = fragment.k0();
        String filePath = this.dataModel.path;
        d5.d_2.g(filePath, "filePath");

        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(mimeType);

            if (Build.VERSION.SDK_INT < 24) {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(filePath)));
            } else {
                // Read permission must be granted here too, or the receiving app cannot read the
                // shared content URI.
                intent.addFlags(1);
                File file = new File(filePath);
                Uri cUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    cUri = FileProvider.a(context,
                            "com.audio.videoformat.formatchanger.videoconverter.provider").b(file);
                } else {
                    cUri = Uri.fromFile(file);
                }
                intent.putExtra("android.intent.extra.STREAM", cUri);
            }
            context.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(context, context.getString(R.string.msg_no_application), Toast.LENGTH_SHORT).show();
            exception.printStackTrace();
        }
    }

    @Override
    public void confirmDelete() {
        androidx.appcompat.app.b_2.a_2 builder1 = new androidx.appcompat.app.b_2.a_2(fragment.i0());
        builder1.e(R.string.delete);
        builder1.b(R.string.confirm_delete_videos);
        StudioVideoFragment fragment = this.fragment;
        SelectableItem dataModel = this.dataModel;
        // The listener gets the same fragment and item, so the deletion acts on the item this
        // dialog was opened for.
        builder1.d(R.string.delete, new DeleteVideoListener(fragment, dataModel));
        builder1.c(android.R.string.cancel, null);
        builder1.g();
    }

    @Override
    public void showDetails() {
        androidx.appcompat.app.b_2.a_2 infoDialogBuilder = new androidx.appcompat.app.b_2.a_2(fragment.i0());
        infoDialogBuilder.e(R.string.detail);
        String message = fragment.H(R.string.title) + ": " +
                new File(dataModel.path).getName() + "\n\n" +
                fragment.H(R.string.path) + ": " +
                dataModel.path + "\n\n";
        // Types 0, 1 and 2 get a duration line plus the size line added below; every other type
        // gets only the size, so size appears once in both cases. Example: videoType 3 gives
        // title, path and size; videoType 1 gives title, path, duration and size.
        if (fragment.videoType != 0 && fragment.videoType != 1 && fragment.videoType != 2) {
            message += fragment.H(R.string.text_size) + ": " + MediaUtilsKt.formatFileSize(new File(dataModel.path).length());
        } else {
            message += fragment.H(R.string.duration) + ": " + MediaUtilsKt.formatDuration(dataModel.duration) + "\n\n";
        }
        String sizeText = "";
        // This check is the exact opposite of the one above, so the size text is added only for
        // the types that took the duration branch.
        if (fragment.videoType == 0 || fragment.videoType == 1 || fragment.videoType == 2) {
            sizeText = fragment.H(R.string.text_size) + ": " +
                    MediaUtilsKt.formatFileSize(new File(dataModel.path).length());
        }
        message += sizeText;
        infoDialogBuilder.a.f = message;
        infoDialogBuilder.d(android.R.string.ok, null);
        infoDialogBuilder.g();
    }
}
