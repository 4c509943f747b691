/*
 * Back-press handler that dispatches on a kind code to the stored target. Kind 0 animates the
 * AVIPlayer closed. Kinds 1 to 4 and the default call initListeners on an activity, through the
 * fragment's host when the target is a fragment. Kind 5 drives a fragment manager. The
 * two-argument constructor passes true to the superclass.
 */
package app.listeners;

import android.animation.Animator;
import android.app.Application;
import android.view.ViewAnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityAviPlayerBinding;
import app.delegate.TypedWrapper;
import app.dialog.AdHolder;
import app.dialog.AppStateUtils;
import app.dialog.HideOnAnimationEndListener;
import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;
import studio.AudioConverterFragment;
import studio.VideoConverterFragment;
import studio.VideoExtractFragment;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(Object obj, int n) {
        super(true);
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0: {
                AVIPlayer aVIPlayer = (AVIPlayer) this.target;
                // isClosing makes the close sequence run once, so back presses during the
                // animation do nothing.
                if (!aVIPlayer.isClosing) {
                    aVIPlayer.isClosing = true;
                    Application application = aVIPlayer.getApplication();
                    VideoConverterApplication videoConverterApplication = application instanceof VideoConverterApplication ? (VideoConverterApplication) application : null;
                    AdHolder appConfig;
                    long limit;
                    // The limit is the application's AdHolder timestamp when the application is a
                    // VideoConverterApplication with its config set; otherwise it is 3.
                    if (videoConverterApplication != null && (appConfig = videoConverterApplication.configSettings) != null) {
                        limit = appConfig.timestamp;
                    } else {
                        limit = 3L;
                    }
                    AppStateUtils.incrementActivityCountUpTo(aVIPlayer, limit);
                    // An exception from removing the pending runnable is only printed, and the
                    // close animation still starts.
                    try {
                        aVIPlayer.handler.removeCallbacks(aVIPlayer.runnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ActivityAviPlayerBinding binding = aVIPlayer.mBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    int width = ((ConstraintLayout) binding.rootView1).getWidth();
                    ActivityAviPlayerBinding binding2 = aVIPlayer.mBinding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    int height = ((ConstraintLayout) binding2.rootView1).getHeight();
                    if (width < height) {
                        width = height;
                    }
                    ActivityAviPlayerBinding binding3 = aVIPlayer.mBinding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Shrinks the root view with a circular animation and hides it at the end
                    ConstraintLayout rootView = (ConstraintLayout) binding3.rootView1;
                    int startX = aVIPlayer.startX;
                    int startY = aVIPlayer.startY;
                    TypedWrapper onHidden = new TypedWrapper(aVIPlayer, 9);
                    // The circle shrinks around startX and startY from radius max(width, height)
                    // to 0. For a 720 by 1280 view it starts at 1280 and reaches 0 after 250 ms.
                    // The listener built from the root view and TypedWrapper(aVIPlayer, 9) is
                    // attached before start, so it is notified when the animation ends.
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(rootView, startX, startY, width, 0.0f);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createCircularReveal, "createCircularReveal(...)");
                    createCircularReveal.addListener(new HideOnAnimationEndListener(rootView, onHidden));
                    createCircularReveal.setDuration(250);
                    createCircularReveal.start();
                }
                return;
            }
            case 1:
                ((PhotoViewActivity) this.target).initListeners();
                return;
            case 2: {
                androidx.fragment.app.Fragment fragment = (AudioConverterFragment) this.target;
                // The host is checked first, so a fragment attached to any other activity type
                // ignores the back press.
                if (fragment.requireActivity() instanceof SelectAudioActivity) {
                    ((SelectAudioActivity) fragment.requireActivity()).initListeners();
                }
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (VideoExtractFragment) this.target;
                if (fragment.requireActivity() instanceof SelectMediaActivity) {
                    ((SelectMediaActivity) fragment.requireActivity()).initListeners();
                }
                return;
            }
            case 4: {
                androidx.fragment.app.Fragment fragment = (VideoConverterFragment) this.target;
                if (fragment.requireActivity() instanceof SelectMediaActivity) {
                    ((SelectMediaActivity) fragment.requireActivity()).initListeners();
                }
                return;
            }
            case 5: {
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
                // Pending transactions run before the choice. If this callback (the manager's own
                // back callback) is enabled, the manager pops its back stack; otherwise the press
                // went to the manager's dispatcher, which the fragment library keeps private.
                fragmentManager.executePendingTransactions();
                if (isEnabled()) {
                    fragmentManager.popBackStackImmediate();
                }
                return;
            }
            // The default kind needs a BaseActivity2 target, and any other type fails the cast.
            default:
                ((BaseActivity2) this.target).initListeners();
                return;
        }
    }

    /**
     * BaseActivity2 registers itself through this constructor, which takes the default kind (6).
     */
    public BackPressCallback(BaseActivity2 activity) {
        this(activity, 6);
    }

    /**
     * This constructor passes false to the superclass and always sets kind 5, so the
     * fragment-manager branch is the only one it reaches.
     */
    public BackPressCallback(androidx.fragment.app.FragmentManager fragmentManager) {
        super(false);
        this.kind = 5;
        this.target = fragmentManager;
    }
}
