/*
 * Base for fragments that show a video player with a trim range. Subclasses supply the views, the
 * trim bounds, the trim mode and the total duration. progressRunnable runs updateProgress on a
 * handler and reposts itself every 50 ms. Each tick reads the player position, applies the rule
 * for the current mode index, and pushes the position to the controller view and the crop-time
 * view. onPlayingChanged starts or stops that loop, and onPlaybackEnded applies the
 * end-of-playback rule for the mode. Q() releases the player and clears the reference, and V()
 * shows the play button and stops the loop.
 */
package app.studio;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.video.videoconverter.custom_view.CropVideoTimeView;
import com.video.videoconverter.custom_view.VideoControllerView;

import eb.o0_2;

import h4.k0_2;

import java.util.Objects;

import app.ui2.BaseFragment;

public abstract class BaseVideoFragment<C extends j1.a_2> extends BaseFragment<C> {
    /**
     * Set to null in Q() after M(). Every use checks for null, and a null player reads as position
     * 0.
     */
    public k0_2 player;
    /**
     * updateProgress reposts this same runnable through scheduleProgressUpdate. One post therefore
     * starts a 50 ms loop that runs until removeCallbacks removes it or a branch skips the repost.
     */
    public Runnable progressRunnable = () -> updateProgress(this);
    public Handler handler;
    public final sa.a_2<ja.m_2> onPlaybackEnded;
    public final sa.l_2<Boolean, ja.m_2> onPlayingChanged;

    public BaseVideoFragment() {
        // The constructing thread needs a Looper, otherwise requireNonNull throws. Every tick then
        // runs on that looper.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        handler = new Handler(looper);

        // Rewinds according to the trim mode and pauses when playback has ended
        final class EndedCallback extends ta.h_2 implements sa.a_2 {
            public EndedCallback() {
                super(0);
            }

            @Override
            public Object c() {
                // For index 0 the value passed to a() is getTrimStart(); for indices 1 and 2 it is
                // 0; any other index skips a(). e(false) follows in every case.
                int mode = v.g_2.d(BaseVideoFragment.this.getTrimMode());
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode == 2) {
                            h4.d_2 current = BaseVideoFragment.this.player;
                            if (current != null) {
                                current.a(0L);
                            }
                        }
                    } else {
                        h4.d_2 current = BaseVideoFragment.this.player;
                        if (current != null) {
                            current.a(0L);
                        }
                    }
                } else {
                    BaseVideoFragment<C> fragment = BaseVideoFragment.this;
                    h4.d_2 current = fragment.player;
                    if (current != null) {
                        current.a(fragment.getTrimStart());
                    }
                }
                k0_2 current = BaseVideoFragment.this.player;
                if (current != null) {
                    current.e(false);
                }
                return ja.m_2.a;
            }
        }
        onPlaybackEnded = new EndedCallback();

        final class PlayingChangedCallback extends ta.h_2 implements sa.l_2 {
            public PlayingChangedCallback() {
                super(1);
            }

            @Override
            public Object k(Object o) {
                // True starts the tick loop through onPlaybackStarted. False shows the play button
                // (0 is View.VISIBLE) and removes the pending tick, which ends the loop.
                if ((Boolean) o) {
                    BaseVideoFragment.this.onPlaybackStarted();
                } else {
                    BaseVideoFragment<C> fragment = BaseVideoFragment.this;
                    fragment.getPlayButton().setVisibility(0);
                    fragment.handler.removeCallbacks(fragment.progressRunnable);
                }
                return ja.m_2.a;
            }
        }
        onPlayingChanged = new PlayingChangedCallback();
    }

    // Periodic tick that keeps playback inside the trim range and updates the progress views
    public static void updateProgress(BaseVideoFragment<?> fragment) {
        // Branches on the index from v.g_2.d(getTrimMode()). Indices 0 and 1 always repost, index
        // 2 reposts only while p() is true, and any other index ends the loop.
        int mode = v.g_2.d(fragment.getTrimMode());
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    h4.d_2 current = fragment.player;
                    if (current != null && current.p()) {
                        VideoControllerView controllerView = fragment.getControllerView();
                        if (controllerView != null) {
                            k0_2 player = fragment.player;
                            controllerView.setCurrentDuration(player != null ? player.I() : 0L);
                        }
                        fragment.scheduleProgressUpdate();
                    }
                }
            } else {
                k0_2 current = fragment.player;
                long position;
                if (current != null) {
                    position = current.I();
                } else {
                    position = 0L;
                }
                // Index 1: at or past getDuration() it calls a(0) and e(false). A position inside
                // [trimStart, trimEnd], both ends included, is passed to a(trimEnd). Example with
                // trim 2000 to 5000: position 3000 leads to a(5000), while 1000 or 6000 are left
                // alone.
                if (position >= fragment.getDuration()) {
                    h4.d_2 seeker = fragment.player;
                    if (seeker != null) {
                        seeker.a(0L);
                    }
                    k0_2 player = fragment.player;
                    if (player != null) {
                        player.e(false);
                    }
                } else {
                    int trimStart = fragment.getTrimStart();
                    if (position <= fragment.getTrimEnd() && trimStart <= position) {
                        h4.d_2 seeker = fragment.player;
                        if (seeker != null) {
                            seeker.a(fragment.getTrimEnd());
                        }
                    }
                }
                // The controller view re-reads I() after any a() call, but the crop view below
                // uses the position sampled before it.
                VideoControllerView controllerView = fragment.getControllerView();
                if (controllerView != null) {
                    k0_2 player = fragment.player;
                    controllerView.setCurrentDuration(player != null ? player.I() : 0L);
                }
                // Percentage of the full length, e.g. 1500 of 6000 gives 25.0. Float division
                // means a zero duration yields NaN or Infinity, not an exception.
                float progress = position * 100.0F / fragment.getDuration();
                CropVideoTimeView cropTimeView = fragment.getCropTimeView();
                if (cropTimeView != null) {
                    cropTimeView.setCurrentProgress(progress);
                }
                fragment.scheduleProgressUpdate();
            }
        } else {
            // Index 0 keeps playback inside [trimStart, trimEnd]. Past the end it seeks to the
            // start and pauses; before the start it seeks to the start.
            k0_2 current = fragment.player;
            long position;
            if (current != null) {
                position = current.I();
            } else {
                position = 0L;
            }
            // Example with trim 2000 to 5000: position 5200 gives a(2000) then e(false), 1500
            // gives a(2000) only, and 3000 is left alone.
            if (position > fragment.getTrimEnd()) {
                h4.d_2 seeker = fragment.player;
                if (seeker != null) {
                    seeker.a(fragment.getTrimStart());
                }
                k0_2 player = fragment.player;
                if (player != null) {
                    player.e(false);
                }
            } else if (position < fragment.getTrimStart()) {
                h4.d_2 seeker = fragment.player;
                if (seeker != null) {
                    seeker.a(fragment.getTrimStart());
                }
            }
            VideoControllerView controllerView = fragment.getControllerView();
            if (controllerView != null) {
                k0_2 player = fragment.player;
                controllerView.setCurrentDuration(player != null ? player.I() : 0L);
            }
            float progress = position * 100.0F / fragment.getDuration();
            CropVideoTimeView cropTimeView = fragment.getCropTimeView();
            if (cropTimeView != null) {
                cropTimeView.setCurrentProgress(progress);
            }
            fragment.scheduleProgressUpdate();
        }
    }

    private final void scheduleProgressUpdate() {
        // Posts on the handler, and so on the looper captured in the constructor.
        handler.postDelayed(progressRunnable, 50L);
    }

    public abstract CropVideoTimeView getCropTimeView();

    /**
     * Compared directly with the value from I() and passed to a(), so trim bounds must use the
     * same units as that position.
     */
    public abstract int getTrimEnd();

    public abstract ImageView getPlayButton();

    public abstract int getTrimStart();

    /**
     * Turned into a branch index by v.g_2.d before any use.
     */
    public abstract int getTrimMode();

    public abstract VideoControllerView getControllerView();

    public abstract long getDuration();

    /**
     * Hides the play button (8 is View.GONE), calls setShowCurrentProgress(true) on the crop view
     * and starts the tick loop. An override must keep the schedule call or progress stops
     * advancing.
     */
    public void onPlaybackStarted() {
        getPlayButton().setVisibility(8);
        CropVideoTimeView cropTimeView = getCropTimeView();
        if (cropTimeView != null) {
            cropTimeView.setShowCurrentProgress(true);
        }
        scheduleProgressUpdate();
    }

    @Override
    public void Q() {
        // Marks the crop view destroyed and passes its job to o0_2.a_2.a. It then calls M() on the
        // player and drops the reference, so later ticks read a null player.
        J = true;
        CropVideoTimeView cropTimeView = getCropTimeView();
        if (cropTimeView != null) {
            cropTimeView.destroyed = true;
            o0_2 job = cropTimeView.job;
            if (job != null) {
                o0_2.a_2.a(job, null, 1, null);
            }
        }
        k0_2 current = this.player;
        if (current != null) {
            current.M();
        }
        this.player = null;
    }

    @Override
    public void V() {
        // Shows the play button, cancels the pending tick and calls e(false).
        J = true;
        d0_3 = true;
        getPlayButton().setVisibility(0);
        handler.removeCallbacks(progressRunnable);
        k0_2 current = this.player;
        if (current != null) {
            current.e(false);
        }
    }
}
