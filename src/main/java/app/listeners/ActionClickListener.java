/*
 * Click listener whose behavior depends on a kind code. The no-argument constructor sets 1, and
 * the AVIPlayer constructor sets 0 and keeps no reference to the player.
 */
package app.listeners;

import android.view.View;

import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.HomeActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener() {
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        // Both branches only read a static field and return, and the clicked view is never used.
        switch (this.kind) {
            case 0:
                int n = AVIPlayer.DEFAULT_FLAG;
                return;
            default:
                int n2 = HomeActivity.NO_REQUEST;
                return;
        }
    }

    public ActionClickListener(AVIPlayer player) {
        this.kind = 0;
    }
}
