/*
 * Positive-button handler for three confirmation dialogs, where mode says which kind of activity
 * the stored BaseActivity2 really is. Modes 0 and 1 stop a running export by sending a stop action
 * to BatchExportService or ExportService. They then raise the AppStateUtils counter against the
 * activity's frequency limit and finish the activity. Any other mode deletes the files selected in
 * the StudioActivity's current fragment, resets the multi-select UI and reloads the list. Each
 * branch casts the activity, so a mode that does not match the activity passed in throws
 * ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.service.BatchExportService;
import com.video.videoconverter.service.ExportService;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.activity.StudioActivity;

import app.media.MediaUtils;
import studio.StudioFragment;
import app.dialog.AppStateUtils;
import app.binding.batch.StudioBinding;
import app.export3.VideoFile;

import java.io.File;
import java.util.ArrayList;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity2 activity;

    public DialogConfirmListener(BaseActivity2 baseActivity2, int i) {
        this.mode = i;
        this.activity = baseActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity2 baseActivity2 = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = BatchExportActivity.STATE_NONE;
                BatchExportActivity batchExportActivity = (BatchExportActivity) baseActivity2;
                Intent intent = new Intent(batchExportActivity, BatchExportService.class);
                intent.setAction("action_stop_export");
                // The stop request travels as an intent action delivered through startService. The
                // activity finishes right after, without waiting for the service.
                batchExportActivity.startService(intent);
                int i6 = AppStateUtils.ZERO;
                AppStateUtils.incrementActivityCountUpTo(batchExportActivity, batchExportActivity.getAdFrequency());
                batchExportActivity.finish();
                return;
            case 1:
                int i3 = ExportActivity.STATE_IDLE;
                ExportActivity exportActivity = (ExportActivity) baseActivity2;
                Intent intent2 = new Intent(exportActivity, ExportService.class);
                intent2.setAction("action_stop_render_slideshow");
                // This is the same sequence as mode 0, using the slideshow render stop action on
                // ExportService.
                exportActivity.startService(intent2);
                int i7 = AppStateUtils.ZERO;
                AppStateUtils.incrementActivityCountUpTo(exportActivity, exportActivity.getAdFrequency());
                exportActivity.finish();
                return;
            default:
                int i4 = StudioActivity.DEFAULT_FLAG;
                StudioActivity studioActivity = (StudioActivity) baseActivity2;
                StudioFragment currentFragment = studioActivity.getCurrentFragment();
                if (currentFragment != null) {
                    ArrayList selectedItems = currentFragment.adapter.getCheckedItems();
                    // An empty selection skips deletion and the UI reset entirely, but swiping is
                    // still disabled and the dialog dismissed below.
                    if (selectedItems.size() != 0) {
                        int size = selectedItems.size();
                        boolean deleteFailed = false;
                        for (int i5 = 0; i5 < size; i5++) {
                            File file = new File(((VideoFile) selectedItems.get(i5)).filePath);
                            // Paths that no longer exist on disk are skipped without any message,
                            // so the success toast can appear even when nothing was removed.
                            if (file.exists()) {
                                if (MediaUtils.isAndroid11OrLater()) {
                                    // delete through the content resolver using the stored content uri
                                    Context appContext = currentFragment.requireContext();
                                    // The record's stored uri is what gets parsed
                                    // here; filePath only serves the existence check above.
                                    Uri parse = Uri.parse(((VideoFile) selectedItems.get(i5)).uri);
                                    if (parse != null) {
                                        try {
                                            appContext.getContentResolver().delete(parse, null, null);
                                        } catch (Exception e) {
                                            // A failed resolver delete is printed and the loop
                                            // moves on to the next item.
                                            e.printStackTrace();
                                            deleteFailed = true;
                                        }
                                    }
                                } else {
                                    // Below Android 11 the file is deleted directly, and then
                                    // MediaUtils removes its media entry by path. The return value
                                    // of delete is not checked.
                                    file.delete();
                                    MediaUtils.deleteMediaByPath(currentFragment.requireContext(), ((VideoFile) selectedItems.get(i5)).filePath);
                                }
                            }
                        }
                        currentFragment.applyFilter(false);
                        if (!deleteFailed) {
                            Toast.makeText(currentFragment.requireContext(), currentFragment.getString(R.string.msg_delete_success), 0).show();
                        }
                        // The activity is fetched again from the fragment, and the instanceof
                        // check guards the cast before multi-select is switched off.
                        if (currentFragment.requireActivity() instanceof StudioActivity) {
                            StudioActivity studioActivity2 = (StudioActivity) currentFragment.requireActivity();
                            studioActivity2.setSwipeEnabled(false);
                            ((StudioBinding) studioActivity2.getBinding()).recyclerView.setVisibility(8);
                            studioActivity2.updateSelectionTitle(0);
                        }
                        // Reloading comes last, so the list reflects the deletions after the
                        // filter is already off.
                        currentFragment.reload();
                    }
                }
                studioActivity.setSwipeEnabled(false);
                // The dialog may be null, so dismiss is guarded.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
