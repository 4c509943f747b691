/*
 * Runnable whose action is picked by the kind code fixed at construction. The AVIPlayer
 * constructor always sets kind 0 and keeps no reference to the player.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.AVIPlayer;

public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int n) {
        this.kind = n;
    }

    @Override
    public final void run() {
        // Kind 0 and every kind above 1 only read a static field of another class and return.
        switch (this.kind) {
            case 0:
                int n = AVIPlayer.DEFAULT_FLAG;
                return;
            case 1:
                throw null;
            default:
                // datatransport's AlarmManagerSchedulerBroadcastReceiver no-op; the static it read
                // first is internal to that library.
                return;
        }
    }

    public ActionRunnable(AVIPlayer player) {
        this.kind = 0;
    }
}
