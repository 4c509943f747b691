/*
 * One click listener shared by several screens. kind picks both the action and the class that
 * target is cast to, so a mismatched pairing throws ClassCastException on click.
 */
package app.ui;

import android.view.View;

import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.LanguageActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import dialog.ResolutionDialog;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // 0 runs BatchExportActivity.initListeners and 1 triggers back on the language screen. 2
        // dismisses the resolution dialog if it exists, and any other value triggers back on the
        // select media screen.
        switch (i) {
            case 0:
                BatchExportActivity batchExportActivity = (BatchExportActivity) this.target;
                batchExportActivity.initListeners();
                return;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                ResolutionDialog resolutionDialog = (ResolutionDialog) this.target;
                android.app.Dialog dialog = resolutionDialog.alertDialog;
                // A dialog that was never created makes the click a no-op.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                SelectMediaActivity selectMediaActivity = (SelectMediaActivity) this.target;
                selectMediaActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
