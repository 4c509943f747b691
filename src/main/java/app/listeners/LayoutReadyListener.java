/*
 * Global-layout callback that waits until a view has its size and then acts on the stored target,
 * chosen by a kind code. Kinds 0 to 2 play a circular reveal on a screen's root or card view from
 * a point the activity stored, then unregister so they fire once. Kinds 3, 4 and the default keep
 * a popup in step with its anchor on every layout pass. Kind 5 unregisters from a spinner.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.batch.ImageCardBinding;
import app.binding.batch.PlayerBinding;
import databinding.ActivityAviPlayerBinding;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                // Reveals the player's root view with a circular animation once it is laid out
                AVIPlayer aVIPlayer = (AVIPlayer) this.target;
                // The reveal centre is the player's startX and startY as they stand when layout
                // first completes.
                int startX = aVIPlayer.startX;
                int startY = aVIPlayer.startY;
                ActivityAviPlayerBinding binding = aVIPlayer.mBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) binding.rootView1).setVisibility(0);
                ActivityAviPlayerBinding binding2 = aVIPlayer.mBinding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Before the first layout these sizes would be 0, which is why the reveal waits
                // for this callback.
                int width = ((ConstraintLayout) binding2.rootView1).getWidth();
                ActivityAviPlayerBinding binding3 = aVIPlayer.mBinding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int height = ((ConstraintLayout) binding3.rootView1).getHeight();
                // The end radius is the larger side: a 1080 by 1920 view grows from radius 0 to
                // 1920 over 250 ms.
                if (width < height) {
                    width = height;
                }
                ActivityAviPlayerBinding binding4 = aVIPlayer.mBinding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View rootView = (ConstraintLayout) binding4.rootView1;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "rootView1");
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(rootView, startX, startY, 0.0f, width * 1.0f);
                createCircularReveal.setDuration(250);
                rootView.setVisibility(0);
                createCircularReveal.start();
                // The listener is then removed from the root view's observer, so later layout
                // passes don't replay the reveal.
                ActivityAviPlayerBinding binding5 = aVIPlayer.mBinding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) binding5.rootView1).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            case 1: {
                PhotoViewActivity photoViewActivity = (PhotoViewActivity) this.target;
                int revealX = photoViewActivity.revealX;
                int revealY = photoViewActivity.revealY;
                ((ImageCardBinding) photoViewActivity.getBinding()).cardLayout.setVisibility(0);
                int width2 = ((ImageCardBinding) photoViewActivity.getBinding()).cardLayout.getWidth();
                int height2 = ((ImageCardBinding) photoViewActivity.getBinding()).cardLayout.getHeight();
                // Same larger-side rule as kind 0, applied to the photo card with the activity's
                // revealX and revealY as the centre.
                int radius2 = width2 < height2 ? height2 : width2;
                View cardLayout = ((ImageCardBinding) photoViewActivity.getBinding()).cardLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardLayout, "rootView1");
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(cardLayout, revealX, revealY, 0.0f, radius2 * 1.0f);
                createCircularReveal.setDuration(250);
                cardLayout.setVisibility(0);
                createCircularReveal.start();
                ((ImageCardBinding) photoViewActivity.getBinding()).cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            case 2: {
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) this.target;
                int startX = playVideoActivity.startX;
                int startY = playVideoActivity.startY;
                ((PlayerBinding) playVideoActivity.getBinding()).rootView1.setVisibility(0);
                int width3 = ((PlayerBinding) playVideoActivity.getBinding()).rootView1.getWidth();
                int height3 = ((PlayerBinding) playVideoActivity.getBinding()).rootView1.getHeight();
                // Kind 2 repeats the reveal for PlayVideoActivity's root view, using its startX
                // and startY.
                int radius3 = width3 < height3 ? height3 : width3;
                View rootView1 = ((PlayerBinding) playVideoActivity.getBinding()).rootView1;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView1, "rootView1");
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(rootView1, startX, startY, 0.0f, radius3 * 1.0f);
                createCircularReveal.setDuration(250);
                rootView1.setVisibility(0);
                createCircularReveal.start();
                ((PlayerBinding) playVideoActivity.getBinding()).rootView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            // Kinds 3 to 5 and the default are appcompat's own popup listeners; the menu popups'
            // window lists and anchors are private to appcompat, so they act here through the
            // popup window's public surface (ListPopupWindow) with the same rule.
            case 3:
            case 4: {
                ListPopupWindow listPopup = (ListPopupWindow) this.target;
                // Acts only while the popup shows and is not modal. While the anchor is still
                // shown, show() lays the popup out again; once the anchor is null or no longer
                // shown, the popup is dismissed.
                if (listPopup.isShowing() && !listPopup.isModal()) {
                    View view2 = listPopup.getAnchorView();
                    if (view2 != null && view2.isShown()) {
                        listPopup.show();
                    } else {
                        listPopup.dismiss();
                    }
                }
                return;
            }
            case 5: {
                AppCompatSpinner spinner = (AppCompatSpinner) this.target;
                // The spinner's popup reads the text direction and alignment itself when it is
                // shown, so only the listener removal is left here, with a guard against a null
                // observer.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            default: {
                ListPopupWindow popup = (ListPopupWindow) this.target;
                View view3 = popup.getAnchorView();
                // In the default kind, show() runs only when the anchor is attached and has a
                // visible rectangle; otherwise the popup is dismissed. Like kinds 3 and 4, it
                // stays registered.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(new android.graphics.Rect())) {
                    popup.show();
                } else {
                    popup.dismiss();
                }
                return;
            }
        }
    }
}
