/*
 * Global-layout callback that waits until a view has its size and then acts on the stored target,
 * chosen by a kind code. Kinds 0 to 2 play a circular reveal on a screen's root or card view from
 * a point the activity stored, then unregister so they fire once. Kinds 3, 4 and the default keep
 * a popup in step with its anchor on every layout pass. Kind 5 hands a spinner's text direction
 * and alignment to its popup, then unregisters.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.batch.ImageCardBinding;
import app.binding.batch.PlayerBinding;
import app.binding.player.AviPlayerBinding;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import java.util.ArrayList;

import o.n0_2;
import o.z1_2;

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
                AviPlayerBinding binding = aVIPlayer.mBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) binding.rootView1).setVisibility(0);
                AviPlayerBinding binding2 = aVIPlayer.mBinding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Before the first layout these sizes would be 0, which is why the reveal waits
                // for this callback.
                int width = ((ConstraintLayout) binding2.rootView1).getWidth();
                AviPlayerBinding binding3 = aVIPlayer.mBinding;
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
                AviPlayerBinding binding4 = aVIPlayer.mBinding;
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
                AviPlayerBinding binding5 = aVIPlayer.mBinding;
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
            case 3: {
                n.e_2 popup = (n.e_2) this.target;
                // Acts only when b() on the popup returns true and the list h has a first entry
                // whose a.y flag is false; an empty list does nothing.
                if (popup.b()) {
                    ArrayList arrayList = popup.h;
                    if (arrayList.size() > 0 && !((n.d_2) arrayList.get(0)).a.y) {
                        View view = popup.o_3;
                        // While the anchor o_3 is still shown, c() is called again on every
                        // entry's a. Once the anchor is null or no longer shown, the whole popup
                        // is dismissed.
                        if (view != null && view.isShown()) {
                            for (n.d_2 info : (ArrayList<n.d_2>) arrayList) {
                                info.a.c();
                            }
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 4: {
                n.b0_2 popup = (n.b0_2) this.target;
                if (popup.b()) {
                    z1_2 listPopup = popup.h;
                    // Kind 4 follows the same rule for a single list popup h and anchor m.
                    if (!listPopup.y) {
                        View view2 = popup.m;
                        if (view2 != null && view2.isShown()) {
                            listPopup.c();
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 5: {
                n0_2 spinner = (n0_2) this.target;
                // Direction and alignment are handed to f.l only while the internal popup's b()
                // returns false. The listener is removed either way, with a guard against a null
                // observer.
                if (!spinner.getInternalPopup().b()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.f.l(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            default: {
                o.k0_2 popup = (o.k0_2) this.target;
                View view3 = popup.G;
                // In the default kind, s() and c() run only when the anchor G is attached and has
                // a visible rectangle, which is written into E; otherwise the popup is dismissed.
                // Like kinds 3 and 4, it stays registered.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(popup.E)) {
                    popup.s();
                    popup.c();
                } else {
                    popup.dismiss();
                }
                return;
            }
        }
    }
}
