/*
 * Confirm handler for deleting the checked videos in the studio's current tab. For each item whose
 * file exists, it deletes through the content resolver on API 30 and above, or from disk and the
 * media index below that. It then refreshes the list, resets the selection bar and reloads the
 * tab. On every path, swipe is turned off and the dialog dismissed.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.StudioActivity;

import app.export3.VideoFile;
import studio.StudioFragment;

import java.io.File;
import java.util.ArrayList;

public final class StudioDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final StudioActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StudioActivity studioActivity = this.activity;
        StudioFragment studioFragment = studioActivity.getCurrentFragment();
        // With no current fragment, or with nothing checked, the handler skips straight to
        // disabling swipe and dismissing.
        if (studioFragment != null) {
            ArrayList selectedItems = studioFragment.adapter.getCheckedItems();
            if (selectedItems.size() != 0) {
                int size = selectedItems.size();
                boolean deleteFailed = false;
                for (int index = 0; index < size; index++) {
                    File file = new File(((VideoFile) selectedItems.get(index)).filePath);
                    // Items whose file is already gone are skipped entirely, so neither their
                    // media entry nor the failure flag is touched.
                    if (file.exists()) {
                        boolean scopedStorage = false;
                        // From API 30 the item is removed only through its stored content URI.
                        if (Build.VERSION.SDK_INT >= 30) {
                            scopedStorage = true;
                        }
                        if (scopedStorage) {
                            Context context = studioFragment.requireContext();
                            Uri uri = Uri.parse(((VideoFile) selectedItems.get(index)).uri);
                            if (uri != null) {
                                try {
                                    context.getContentResolver().delete(uri, null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Only a resolver failure on this path marks the batch as
                                    // failed, and that suppresses the success toast later.
                                    deleteFailed = true;
                                }
                            }
                        } else {
                            // Below API 30 the file is removed from disk first, then its media
                            // index row is deleted by matching the _data path. An error there is
                            // printed but does not mark a failure.
                            file.delete();
                            Context context2 = studioFragment.requireContext();
                            String path = ((VideoFile) selectedItems.get(index)).filePath;
                            try {
                                context2.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{path});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Example: three items are checked, the second file was already gone, and the
                // third resolver delete threw. The first is deleted, the list refreshes and no
                // toast appears.
                studioFragment.applyFilter(false);
                if (!deleteFailed) {
                    Toast.makeText(studioFragment.requireContext(), studioFragment.getString(R.string.msg_delete_success), 0).show();
                }
                // The selection bar is hidden and its title reset to zero selected only when the
                // host is a StudioActivity.
                if (studioFragment.requireActivity() instanceof StudioActivity) {
                    StudioActivity currentActivity = (StudioActivity) studioFragment.requireActivity();
                    currentActivity.setSwipeEnabled(false);
                    currentActivity.getBinding().selectionLayout.setVisibility(8);
                    currentActivity.updateSelectionTitle(0);
                }

                studioFragment.reload();
            }

        }
        // This runs on every path, including both early skips above.
        studioActivity.setSwipeEnabled(false);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }

    }

    public StudioDeleteConfirmListener(StudioActivity studioActivity) {
        this.activity = studioActivity;
    }

}
