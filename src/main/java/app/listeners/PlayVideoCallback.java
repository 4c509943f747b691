/*
 * Responds to a Boolean for PlayVideoActivity according to the action code. Code 0 starts or stops
 * the position updates and swaps the play/pause icon. True posts positionUpdater after 50 ms and
 * shows the pause icon; false removes pending positionUpdater posts and shows the play icon. Any
 * other code ignores the flag's value and closes the root layout with a circular reveal that
 * shrinks toward the stored startX and startY over 250 ms.
 */
package app.listeners;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.batch.PlayerBinding;
import app.delegate.TypedWrapper;
import app.dialog.HideOnAnimationEndListener;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

public final class PlayVideoCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int action;
    public final PlayVideoActivity activity;

    public PlayVideoCallback(PlayVideoActivity playVideoActivity, int i) {
        this.action = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        PlayVideoActivity playVideoActivity = this.activity;
        switch (action) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    int noRequest = PlayVideoActivity.NO_REQUEST;
                    playVideoActivity.handler.postDelayed(playVideoActivity.positionUpdater, 50L);
                    ((PlayerBinding) playVideoActivity.getBinding()).imageControlPlay.setImageResource(R.drawable.ic_pause_exo);
                    break;
                } else {
                    // removeCallbacks drops any positionUpdater post still waiting in the
                    // handler's queue.
                    playVideoActivity.handler.removeCallbacks(playVideoActivity.positionUpdater);
                    ((PlayerBinding) playVideoActivity.getBinding()).imageControlPlay.setImageResource(R.drawable.ic_play_exo);
                    break;
                }
            default:
                ((Boolean) obj).getClass();
                int noRequest2 = PlayVideoActivity.NO_REQUEST;
                int width = ((PlayerBinding) playVideoActivity.getBinding()).rootView1.getWidth();
                int height = ((PlayerBinding) playVideoActivity.getBinding()).rootView1.getHeight();
                // The start radius is the larger of width and height, so 1080 by 1920 gives 1920,
                // and the animation shrinks it to 0.
                if (width < height) {
                    width = height;
                }
                ConstraintLayout constraintLayout = ((PlayerBinding) playVideoActivity.getBinding()).rootView1;
                TypedWrapper onAnimationEnd = new TypedWrapper(playVideoActivity, 11);
                // createCircularReveal needs the view to be attached; startX and startY give the
                // centre of the shrinking circle.
                Animator animator = ViewAnimationUtils.createCircularReveal(constraintLayout, playVideoActivity.startX, playVideoActivity.startY, width, 0.0f);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animator, "createCircularReveal(...)");
                // When the animation ends, HideOnAnimationEndListener receives the layout along
                // with TypedWrapper code 11.
                animator.addListener(new HideOnAnimationEndListener(constraintLayout, onAnimationEnd));
                animator.setDuration(250L);
                animator.start();
                break;
        }
        return unit;
    }
}
