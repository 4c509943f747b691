/*
 * Deletes one studio item when the delete button is clicked. onClick first removes the file from
 * storage. Only if that succeeds does it remove the database row, remove the matching row and one
 * leftover entry with an empty path from the adapter's item list, start UpdateEmptyIconTask,
 * request a media rescan of the path and show the success toast. Any failure shows the failure
 * toast and leaves the database and the list as they were.
 */
package app.studio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.adapter.SelectionManager;
import app.model.SelectableItem;

import eb.c0_2;

import export.VideoDbHelper;

import java.io.File;
import java.util.Objects;

public final class DeleteVideoListener implements DialogInterface.OnClickListener {
    public final StudioVideoFragment fragment;
    public final SelectableItem dataModel;

    public DeleteVideoListener(StudioVideoFragment fragment, SelectableItem dataModel) {
        this.fragment = fragment;
        this.dataModel = dataModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StudioVideoFragment this$0 = fragment;
        SelectableItem myStudioDataModel = dataModel;
        d5.d_2.g(this$0, "this$0");
        d5.d_2.g(myStudioDataModel, "$myStudioDataModel");
        // All work depends on this$0.I(); when it is false the click has no effect and no toast
        // appears.
        if (this$0.I()) {
            boolean success;
            // On API 30 and above, deletion goes through the item's content URI, so an empty uri
            // string fails at once. Older versions delete by file path and need no URI.
            if (Build.VERSION.SDK_INT >= 30) {
                success = !TextUtils.isEmpty(myStudioDataModel.uri);
            } else {
                success = true;
            }
            if (success) {
                File videoFile = new File(myStudioDataModel.path);
                // If the file no longer exists, success keeps its earlier true value, so the
                // database row and list entry are still removed and the success toast is shown.
                if (videoFile.exists()) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Context context = this$0.k0();
                        Uri uri = Uri.parse(myStudioDataModel.uri);
                        int deletedRows;
                        if (uri != null) {
                            // A thrown exception or a null URI counts as zero deleted rows, which
                            // becomes a failure below.
                            try {
                                deletedRows = context.getContentResolver().delete(uri, null, null);
                            } catch (Exception e8) {
                                e8.printStackTrace();
                                deletedRows = 0;
                            }
                        } else {
                            deletedRows = 0;
                        }
                        success = deletedRows != 0;
                    } else {
                        // Below API 30, success follows File.delete. The MediaStore row whose
                        // _data column equals the path is then removed as well; an error there is
                        // only printed and does not change success.
                        success = videoFile.delete();
                        Context context = this$0.k0();
                        String path = myStudioDataModel.path;
                        d5.d_2.g(path, "path");
                        try {
                            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{path});
                        } catch (Exception e8) {
                            e8.printStackTrace();
                        }
                    }
                }
                if (success) {
                    VideoDbHelper dbHelper = VideoDbHelper.Companion.getInstance(this$0.i0());
                    d5.d_2.d(dbHelper);
                    dbHelper.deleteVideo(myStudioDataModel.videoId);
                    SelectionManager adapter = this$0.adapter;
                    String path = myStudioDataModel.path;
                    Objects.requireNonNull(adapter);
                    d5.d_2.g(path, "path");
                    // Remove the entry of the deleted file
                    int size = adapter.items.size();
                    // The search stops at the first item with an equal path, so any later
                    // duplicate stays. If nothing matches, nothing is removed.
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            break;
                        }
                        int i4 = index + 1;
                        Object item = adapter.items.get(index);
                        d5.d_2.f(item, "mItemList[index]");
                        if (d5.d_2.b(((SelectableItem) item).path, path)) {
                            adapter.items.remove(index);
                            adapter.d(index);
                            break;
                        } else {
                            index = i4;
                        }
                    }
                    // Remove an entry without path that is last or followed by another one without path
                    int size2 = adapter.items.size();
                    for (int index2 = 0; index2 < size2; index2++) {
                        Object item = adapter.items.get(index2);
                        d5.d_2.f(item, "mItemList[index]");
                        if (((SelectableItem) item).path.length() == 0) {
                            // Example: paths ["", a.mp4, "", ""]. Index 0 is followed by a.mp4 and
                            // stays. Index 2 is followed by an empty path, so it is removed and
                            // the loop stops. An empty path at the last index is also removed.
                            // size2 is read only once, but the break after each removal keeps
                            // indexes inside the shrunk list.
                            if (index2 == adapter.items.size() - 1) {
                                adapter.items.remove(index2);
                                adapter.d(index2);
                                break;
                            }
                            Object item2 = adapter.items.get(index2 + 1);
                            d5.d_2.f(item2, "mItemList[index + 1]");
                            if (((SelectableItem) item2).path.length() == 0) {
                                adapter.items.remove(index2);
                                adapter.d(index2);
                                break;
                            }
                        }
                    }
                    // Starts only after the list edits, so the task counts items in the shortened
                    // list.
                    d7.a_2.o(t8.b_2.b(c0_2.b), null, 0, new UpdateEmptyIconTask(this$0, null), 3, null);
                    String filePath = myStudioDataModel.path;
                    d5.d_2.g(filePath, "filePath");
                    // When o() returns null, no rescan broadcast is sent, but the toast still uses
                    // k0().
                    Context context = this$0.o();
                    if (context != null) {
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))));
                    }
                    Toast.makeText(this$0.k0(), R.string.msg_delete_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this$0.k0(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this$0.k0(), R.string.msg_delete_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
