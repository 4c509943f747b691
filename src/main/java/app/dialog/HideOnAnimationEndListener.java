/*
 * Animator listener that, when an animation ends, makes the given view INVISIBLE, keeping its
 * layout space, and then runs the callback. The other events only check their argument.
 */
package app.dialog;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final View view;
    public final OnFinishedCallback callback;

    public HideOnAnimationEndListener(View view, OnFinishedCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
        // The view is hidden before the callback runs, so the callback already sees it invisible.
        // A cancelled Animator also calls onAnimationEnd, so cancelling hides the view too.
        view.setVisibility(View.INVISIBLE);
        callback.onFinished();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }
}
