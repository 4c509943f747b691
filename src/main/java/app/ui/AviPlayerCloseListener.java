package app.ui;

import com.video.videoconverter.ui.activity.AVIPlayer;

import app.rating.CloseListener;

public final class AviPlayerCloseListener implements CloseListener {

    public final AVIPlayer player;

    @Override
    public void onCloseRequested() {
        player.finish();
        // Zero animations close the player with no transition; the call has to come right after
        // finish.
        this.player.overridePendingTransition(0, 0);
    }

    public AviPlayerCloseListener(AVIPlayer aVIPlayer) {
        this.player = aVIPlayer;
    }
}
