/*
 * Animator listener that, when the animation ends, makes its view INVISIBLE (value 4, so the view
 * still takes layout space) and then notifies the callback. The other events do nothing. A
 * cancelled Android animator still reports its end, so cancelling also hides the view.
 */
package app.rating;

import android.animation.Animator;
import android.view.View;

import app.dialog.OnFinishedCallback;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final View view;
    public final OnFinishedCallback callback;

    public HideOnEndListener(View view, OnFinishedCallback c) {
        this.view = view;
        this.callback = c;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(4);
        callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
