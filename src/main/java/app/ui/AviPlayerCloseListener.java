/*
 * Closes the AVI player screen when the finished callback fires.
 */
package app.ui;

import com.video.videoconverter.ui.activity.AVIPlayer;

import app.dialog.OnFinishedCallback;

public final class AviPlayerCloseListener implements OnFinishedCallback {

    public final AVIPlayer player;

    @Override
    public void onFinished() {
        player.finish();
        // Zero for both animations suppresses the exit transition, and the call sits right after
        // finish(), where the platform applies it.
        this.player.overridePendingTransition(0, 0);
    }

    public AviPlayerCloseListener(AVIPlayer aVIPlayer) {
        this.player = aVIPlayer;
    }
}
