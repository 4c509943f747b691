/*
 * Shows one photo full screen with a circular reveal that grows from a given point and shrinks
 * back into it on close. launch packs the path and point into the intent. onCreate reads them,
 * hides the root until its first layout, runs the grow animation, passes the path into the chain
 * ending at ivPreview, and routes back presses to handleBack. handleBack plays the shrink
 * animation once and finishes with no window transition.
 */
package com.video.videoconverter.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.bumptech.glide.b_2;
import com.video.videoconverter.base.BaseActivity2;

import views.ViewFinder;

import binding.ViewBinding;

import animation.RevealEndCallback;

import databinding.PhotoViewBinding;

import app.rating.HideOnEndListener;

import app.ui3.ActivityActionClickListener;

public final class PhotoViewActivity extends BaseActivity2 {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Set by the first handleBack call, so any later call returns at once while the close
     * animation runs.
     */
    public boolean animationStarted;
    /**
     * Centre of both reveals in the root view's pixels, read from the launch intent. It is 0 when
     * the extra is absent.
     */
    public int revealX;
    public int revealY;

    /**
     * These extra keys, spaces included, must match the ones read in onCreate.
     */
    public static final void launch(Context context, String mPath, int x, int y) {
        android.content.Intent intent = new android.content.Intent(context, (Class<?>) PhotoViewActivity.class);
        intent.putExtra("key photo path", mPath);
        intent.putExtra("key x point", x);
        intent.putExtra("key y point", y);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_photo_view, null, false);
        int missingId = R.id.iv_preview;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_preview);
        if (imageView != null) {
            missingId = R.id.rootView1;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.rootView1);
            if (constraintLayout != null) {
                return new PhotoViewBinding((ConstraintLayout) view, imageView, constraintLayout);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the do_not_move animation for both sides of the window switch, which leaves the
        // reveal as the visible entry effect.
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
        revealX = getIntent().getIntExtra("key x point", 0);
        revealY = getIntent().getIntExtra("key y point", 0);
        ((PhotoViewBinding) getBinding()).rootView1.setVisibility(4);
        ConstraintLayout constraintLayout = ((PhotoViewBinding) getBinding()).rootView1;
        ViewTreeObserver viewTreeObserver = constraintLayout.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws when a listener is added, hence the
        // check.
        if (viewTreeObserver.isAlive()) {
            // Once laid out, reveal the root view in a circle growing from the touch point
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    PhotoViewActivity photoViewActivity = PhotoViewActivity.this;
                    int cx = photoViewActivity.revealX;
                    int cy = photoViewActivity.revealY;
                    ((PhotoViewBinding) photoViewActivity.getBinding()).rootView1.setVisibility(0);
                    int width = ((PhotoViewBinding) photoViewActivity.getBinding()).rootView1.getWidth();
                    int height = ((PhotoViewBinding) photoViewActivity.getBinding()).rootView1.getHeight();
                    // The radius is the larger side, so a 1080 by 1920 root gives a radius of
                    // 1920.
                    if (width >= height) {
                        height = width;
                    }
                    ConstraintLayout constraintLayout2 = ((PhotoViewBinding) photoViewActivity.getBinding()).rootView1;
                    Animator animator = ViewAnimationUtils.createCircularReveal(constraintLayout2, cx, cy, 0.0f, (float) ((height * 1.0d) / 1));
                    animator.setDuration(250L);
                    constraintLayout2.setVisibility(0);
                    animator.start();
                    ConstraintLayout constraintLayout3 = ((PhotoViewBinding) photoViewActivity.getBinding()).rootView1;
                    // Removed after the first pass so that later layouts do not replay the reveal.
                    constraintLayout3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        ((PhotoViewBinding) getBinding()).ivPreview.setOnClickListener(new ActivityActionClickListener(this, 1));
        String path = getIntent().getStringExtra("key photo path");
        // The photo path from the intent is passed into this chain, which ends with ivPreview as
        // its target.
        b_2.b(this).l.c(this).n(path).C(((PhotoViewBinding) getBinding()).ivPreview);
        // Its a() method forwards to handleBack. The next lines add the callback to the
        // dispatcher's b list and attach to it an a_2 built from it.
        androidx.activity.b_2 callback = new androidx.activity.b_2(true) {
            @Override
            public void a() {
                PhotoViewActivity.this.handleBack();
            }
        };
        OnBackPressedDispatcher dispatcher = this.l;

        dispatcher.b.add(callback);
        OnBackPressedDispatcher.a_2 cancellable = dispatcher.new a_2(callback);
        callback.b.add(cancellable);
    }

    @Override
    public void handleBack() {
        if (animationStarted) {
            return;
        }
        animationStarted = true;
        int width = ((PhotoViewBinding) getBinding()).rootView1.getWidth();
        int height = ((PhotoViewBinding) getBinding()).rootView1.getHeight();
        // Uses the same max-of-sides radius as the opening reveal, this time animated from that
        // size down to 0.
        if (width < height) {
            width = height;
        }
        ConstraintLayout constraintLayout = ((PhotoViewBinding) getBinding()).rootView1;
        int cx = revealX;
        int cy = revealY;
        RevealEndCallback endCallback = new RevealEndCallback() {
            @Override
            public void onRevealEnd() {
                PhotoViewActivity.this.finish();
                // Called right after finish with 0, 0 so no window animation plays over the
                // shrink.
                PhotoViewActivity.this.overridePendingTransition(0, 0);
            }
        };
        // Shrink the root view back into the touch point, then close without a transition
        Animator animator = ViewAnimationUtils.createCircularReveal(constraintLayout, cx, cy, width, 0.0F);
        // HideOnEndListener receives the root and endCallback, and endCallback's onRevealEnd is
        // the call that finishes the activity.
        animator.addListener(new HideOnEndListener(constraintLayout, endCallback));
        animator.setDuration(250);
        animator.start();
    }

}
