/*
 * Runs one deferred action, chosen by an integer type, on the object stored as its target. Each
 * case casts the target to the class it expects, so a RunnableTask built with a mismatched type
 * and target fails with ClassCastException when run. Several cases post themselves or their
 * owner's runnable on a Handler again, which turns one instance into a repeating tick, such as the
 * 100 ms progress update for VideoPlayer and the 50 ms refresh in BaseMediaFragment. The two
 * longest cases live in private helpers: a locked counter decrement and a listener fan-out.
 */
package app.export;

import com.google.android.gms.tasks.OnSuccessListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import lifecycleprocess.ProcessOwnerState;

import app.ads2.InterstitialLoader;
import app.billing.BillingManager;
import app.binding.batch.AudioPlayerBinding;
import app.export2.ExportView;

import b2.a0_2;
import androidx.media3.exoplayer.ExoPlayer;
import databinding.ActivityAviPlayerBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.carousel.CarouselLayoutManager;
import sidesheet.SideSheetState;
import com.google.android.material.textfield.TextInputLayout;
import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.custom_view.VideoControllerView;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.service.ExportService;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.ExportActivity;

import h5.z_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import studio.AudioPlayerFragment;
import studio.BaseMediaFragment;

/**
 * Runs one of several deferred actions on its target; {@code type} selects the action.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * Receiver of the action. Its runtime class must match the cast used by the case for type.
     */
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Decrements l under lock a and calls a() only when it reaches exactly zero; while m is set
     * nothing changes. For example, l=1 becomes 0 and a() is called, while a second run takes l to
     * -1 and only stores an IllegalStateException in n.
     */
    private final void countDown() {
        g2.f_2 callback = (g2.f_2) this.target;
        synchronized (callback.a) {
            if (!callback.m) {
                long j = callback.l - 1;
                callback.l = j;
                if (j > 0) {
                    return;
                }
                if (j < 0) {
                    IllegalStateException illegalStateException = new IllegalStateException();
                    // The nested lock on the same object is reentrant in Java, so it does not
                    // block.
                    synchronized (callback.a) {
                        callback.n = illegalStateException;
                    }
                    return;
                }
                callback.a();
            }
        }
    }

    /**
     * Does nothing when d is null. A non-null value goes to every listener in a; otherwise the
     * error goes to every listener in b, and it is logged when b is empty.
     */
    private final void deliverResult() {
        z_2 task = (z_2) this.target;
        LottieResult result = task.d;
        if (result == null) {
            return;
        }
        Object value = result.getValue();
        int index = 0;
        if (value != null) {
            synchronized (task) {
                // Iterates over a copy, so a listener that changes the list during onResult does
                // not break the loop.
                Iterator it = new ArrayList(task.a).iterator();
                while (it.hasNext()) {
                    ((LottieListener) it.next()).onResult(value);
                }
            }
            return;
        }
        // Reached only when the value is null, so listeners in b get whatever b holds.
        Throwable error = result.getException();
        synchronized (task) {
            ArrayList listeners = new ArrayList(task.b);
            if (!listeners.isEmpty()) {
                int size = listeners.size();
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((LottieListener) listener).onResult(error);
                }
                return;
            }
            // Without this log, an error with no failure listener would be dropped silently.
            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
        }
    }

    @Override
    public final void run() {
        Object target = this.target;
        // Event code passed to K() in case 5.
        int eventCode = 1028;
        switch (this.type) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) target;
                // Ticks only while prepared and playing. Once playback pauses or stops, this
                // returns without posting again, which ends the 100 ms loop until progressTask
                // is posted anew.
                if (videoPlayer.isPrepared && videoPlayer.mediaPlayer.isPlaying()) {
                    AudioPlayerFragment audioPlayerFragment = videoPlayer.controller;
                    if (audioPlayerFragment != null) {
                        int currentPosition = videoPlayer.mediaPlayer.getCurrentPosition();
                        // The seek bar and time label are updated only while the fragment is added.
                        if (audioPlayerFragment.isAdded()) {
                            ((AudioPlayerBinding) audioPlayerFragment.getBinding()).seekbar.setProgress(currentPosition);
                            ((AudioPlayerBinding) audioPlayerFragment.getBinding()).textProgress.setText(app.dialog.MediaUtils.formatMillis(currentPosition));
                        }
                    }
                    Handler handler = videoPlayer.progressHandler;
                    if (handler != null) {
                        // progressTask is this same type 0 task, so posting it again repeats
                        // the update every 100 ms.
                        handler.postDelayed(videoPlayer.progressTask, 100L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // A zero count in b dispatches ON_PAUSE and sets c. ON_STOP follows only when a is
                // also zero and c is set, and d then records that it was sent.
                ProcessOwnerState owner = (ProcessOwnerState) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int resumedCount = owner.b;
                LifecycleRegistry registry = owner.f;
                if (resumedCount == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                    return;
                }
                return;
            case 2:
                // Clears b, then keeps settling through the drag helper while continueSettling(true)
                // returns true.
                // Otherwise it calls r() with tracker.c when the sheet's h equals 2.
                ba.d_2 tracker = (ba.d_2) target;
                tracker.b = false;
                SideSheetState sideSheetBehavior = (SideSheetState) tracker.e;
                ViewDragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.c(tracker.c);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(tracker.c);
                        return;
                    }
                    return;
                }
            case 3:
                ((InterstitialLoader) target).loadAd();
                return;
            case 4:
                ((Function0) target).invoke();
                return;
            case 5:
                c2.f_2 collector = (c2.f_2) target;
                // Passes F()'s result, event 1028 and a new c_2 built from 14 to K(), and only
                // then releases the listener set f.
                collector.K(collector.F(), eventCode, new c2.c_2(14));
                collector.f.release();
                return;
            case 6:
                ((BillingManager) target).connectIfNeeded();
                return;
            case 7:
                ((timepicker.RadialGroup) target).m();
                return;
            case 8:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 9:
                // Runs the runnable in b at most once: it is cleared after running, so a second
                // dispatch finds null. If run() throws, b stays set.
                d.j runnableHolder = (d.j) target;
                Runnable runnable = runnableHolder.b;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.b = null;
                    return;
                }
                return;
            case 10:
                d.l_2.b((d.l_2) target);
                return;
            case 11:
                d2.m0_2 playbackState = (d2.m0_2) target;
                // Sets Q0 and resets j0 to zero once j0 reaches 300000; below that value nothing
                // changes.
                if (playbackState.j0 >= 300000) {
                    ((d2.p0_2) playbackState.s.b).Q0 = true;
                    playbackState.j0 = 0L;
                    return;
                }
                return;
            case 12:
                ((ea.d_2) target).t(true);
                return;
            case 13:
                ea.l_2 dropdownDelegate = (ea.l_2) target;
                // Reads the popup state once, applies it through t() and stores it in m, so the
                // two stay in step.
                boolean popupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(popupShowing);
                dropdownDelegate.m = popupShowing;
                return;
            case 14:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            case 15:
                // Handles a file that could not be created. It casts the app's current base
                // activity to ExportView to show loading, shows a toast, drops foreground status
                // along with its notification, and stops the service.
                int serviceMode = ExportService.DEFAULT_MODE;
                ExportService exportService = (ExportService) target;
                VideoConverterApplication converterApplication = exportService.getConverterApplication();
                if (converterApplication != null) {
                    BaseActivity2 baseActivity = converterApplication.baseActivity;
                    if (baseActivity != null) {
                        ((ExportView) baseActivity).showLoading();
                    }
                }
                Toast.makeText(exportService.getApplicationContext(), exportService.getString(R.string.can_not_create_file), 0).show();
                exportService.stopForeground(true);
                exportService.stopSelf();
                return;
            case 16:
                // Copies the measured width of the play button onto the controller view.
                // getWidth() returns 0 until layout has run. A null mBinding throws the
                // uninitialized-property error.
                ActivityAviPlayerBinding aviBinding = ((AVIPlayer) target).mBinding;
                if (aviBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((VideoControllerView) aviBinding.videoControllerView).setRemoveWidth(((ImageView) aviBinding.imageControlPlay).getWidth());
                return;
            case 17:
                int batchMode = BatchExportActivity.DEFAULT_INT;
                Activity batchActivity = (BatchExportActivity) target;
                // Skips finish() when the activity is already destroyed or finishing, so a
                // late-posted task does not finish it again.
                if (batchActivity.isDestroyed() || batchActivity.isFinishing()) {
                    return;
                }
                batchActivity.finish();
                return;
            case 18:
                int exportState = ExportActivity.STATE_IDLE;
                Activity exportActivity = (ExportActivity) target;
                // Same guard as the batch case, so a late run does not finish an activity that is
                // already going away.
                if (exportActivity.isDestroyed() || exportActivity.isFinishing()) {
                    return;
                }
                exportActivity.finish();
                return;
            case 19:
                // API 28 and up always use recreate(). Older versions try a reflective relaunch
                // through the fields of g0.g_2 and fall back to recreate() whenever a needed field
                // or method is null or any step throws.
                Activity recreatedActivity = (Activity) target;
                if (recreatedActivity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    Object helperClass = g0.g_2.a;
                    recreatedActivity.recreate();
                    return;
                }
                Object helperClass = g0.g_2.a;
                // On API 26 and 27 the relaunch goes through the method in f, so a null f there
                // means a plain recreate().
                boolean relaunchApi = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = g0.g_2.f;
                if (relaunchApi && relaunchMethod == null) {
                    recreatedActivity.recreate();
                    return;
                }
                // The reflective path is attempted only when e or d is present.
                if (g0.g_2.e == null && g0.g_2.d == null) {
                    recreatedActivity.recreate();
                    return;
                }
                // Any reflection failure falls back to a plain recreate().
                try {
                    // Reads the token and the invoke target from the activity through the
                    // reflected fields c and b. If either is null, the code calls recreate().
                    Object activityToken = g0.g_2.c.get(recreatedActivity);
                    if (activityToken == null) {
                        recreatedActivity.recreate();
                        return;
                    }
                    Object invokeTarget = g0.g_2.b.get(recreatedActivity);
                    if (invokeTarget == null) {
                        recreatedActivity.recreate();
                        return;
                    }
                    Application application = recreatedActivity.getApplication();
                    // Registers the callbacks before the relaunch. The follow-up task with code
                    // 16, which carries the application and the callbacks, is posted on both the
                    // success path and the failure path.
                    g0.f_2 lifecycleCallbacks = new g0.f_2(recreatedActivity);
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    Object mainHandler = g0.g_2.g;
                    try {
                        ((Handler) mainHandler).post(new qa.j0_2(15, lifecycleCallbacks, activityToken));
                        try {
                            if (sdkInt == 26 || sdkInt == 27) {
                                // Invokes the reflected method with the token and fixed null, 0
                                // and false arguments.
                                relaunchMethod.invoke(invokeTarget, activityToken, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            } else {
                                recreatedActivity.recreate();
                            }
                        } catch (Throwable relaunchError) {
                            ((Handler) mainHandler).post(new qa.j0_2(16, application, lifecycleCallbacks));
                            // Rethrown after the follow-up is scheduled, so the outer catch ends
                            // in recreate().
                            throw relaunchError;
                        }
                        ((Handler) mainHandler).post(new qa.j0_2(16, application, lifecycleCallbacks));
                        return;
                    } catch (Throwable postError) {
                        recreatedActivity.recreate();
                        return;
                    }
                } catch (Throwable reflectionError) {
                    recreatedActivity.recreate();
                    return;
                }
            case 20:
                g1.q_2 fontLoader = (g1.q_2) target;
                // Loading goes ahead only while a callback is registered in h. That check holds
                // lock d, but the slow load below runs outside it.
                synchronized (fontLoader.d) {
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontsContractCompat.FontInfo fontInfo = fontLoader.c();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    // Any nonzero fetch result code aborts with an exception naming the code,
                    // which ends in the onFailed() path below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Each Trace section is nested and closed in a finally block, so begin and
                        // end stay balanced even when loading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontHelper = fontLoader.c;
                        Context context = fontLoader.a;
                        fontHelper.getClass();
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(fontLoader.a, null, fontInfo.getUri());
                        // Both the typeface and the mapped font file are required; if either is
                        // missing, the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under lock, since h may have changed during the
                    // unlocked load. Success goes to onLoaded(), and b() runs afterwards on both paths.
                    synchronized (fontLoader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = fontLoader.h;
                        if (loaderCallback != null) {
                            loaderCallback.onLoaded(metadataRepo);
                        }
                    }
                    fontLoader.b();
                    return;
                } catch (Throwable loadError) {
                    // Any throwable from fetching, building the typeface, mapping the file or
                    // creating the repository lands here and is reported through onFailed().
                    failure = loadError;
                }
                synchronized (fontLoader.d) {
                    EmojiCompat.MetadataRepoLoaderCallback loaderCallback = fontLoader.h;
                    if (loaderCallback != null) {
                        loaderCallback.onFailed(failure);
                    }
                }
                fontLoader.b();
                return;
            case 21:
                countDown();
                return;
            case 22:
                deliverResult();
                return;
            case 23:
                BaseMediaFragment baseMediaFragment = (BaseMediaFragment) target;
                // Ordinals 0 and 1 keep the position within the bounds from getPlayerId() and
                // getLayoutId() before updating the UI. Ordinal 2 only refreshes the time while
                // playing, and any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = baseMediaFragment.getPlayerState().ordinal();
                if (ordinal == 0) {
                    ExoPlayer positionPlayer = baseMediaFragment.playerController;
                    long position = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;
                    // In state 0, past getLayoutId() it seeks to getPlayerId() and pauses; at or
                    // below getPlayerId() it seeks there and keeps playing. With bounds 1000 and
                    // 5000, position 6000 seeks to 1000 and pauses, while 800 seeks to 1000.
                    if (position > baseMediaFragment.getLayoutId()) {
                        ExoPlayer seekPlayer = baseMediaFragment.playerController;
                        if (seekPlayer != null) {
                            seekPlayer.seekTo(baseMediaFragment.getPlayerId());
                        }
                        ExoPlayer pausePlayer = baseMediaFragment.playerController;
                        if (pausePlayer != null) {
                            pausePlayer.setPlayWhenReady(false);
                        }
                    } else if (position <= baseMediaFragment.getPlayerId()) {
                        ExoPlayer seekPlayer = baseMediaFragment.playerController;
                        if (seekPlayer != null) {
                            seekPlayer.seekTo(baseMediaFragment.getPlayerId());
                        }
                    }
                    VideoControllerView controllerView = baseMediaFragment.getControllerView();
                    ExoPlayer durationPlayer = baseMediaFragment.playerController;
                    controllerView.setCurrentDuration(durationPlayer != null ? durationPlayer.getCurrentPosition() : 0L);
                    // The percentage uses the position read before any seek. A zero duration gives
                    // an infinite or NaN float, not an exception.
                    baseMediaFragment.getTimeView().setCurrentProgress((((float) position) * 100) / baseMediaFragment.getDuration());
                    // Schedules hideTask again after 50 ms, so the refresh keeps running.
                    baseMediaFragment.handler.postDelayed(baseMediaFragment.hideTask, 50L);
                    return;
                }
                if (ordinal == 1) {
                    ExoPlayer positionPlayer = baseMediaFragment.playerController;
                    long position = positionPlayer != null ? positionPlayer.getCurrentPosition() : 0L;
                    // In state 1, reaching the duration rewinds to 0 and pauses. A position inside
                    // the range from getPlayerId() to getLayoutId() jumps to getLayoutId(), so
                    // with bounds 1000 and 5000, position 3000 seeks to 5000.
                    if (position >= baseMediaFragment.getDuration()) {
                        ExoPlayer seekPlayer = baseMediaFragment.playerController;
                        if (seekPlayer != null) {
                            seekPlayer.seekTo(0L);
                        }
                        ExoPlayer pausePlayer = baseMediaFragment.playerController;
                        if (pausePlayer != null) {
                            pausePlayer.setPlayWhenReady(false);
                        }
                    } else {
                        int playerId = baseMediaFragment.getPlayerId();
                        if (position <= baseMediaFragment.getLayoutId() && playerId <= position) {
                            ExoPlayer seekPlayer = baseMediaFragment.playerController;
                            if (seekPlayer != null) {
                                seekPlayer.seekTo(baseMediaFragment.getLayoutId());
                            }
                        }
                    }
                    VideoControllerView controllerView = baseMediaFragment.getControllerView();
                    ExoPlayer durationPlayer = baseMediaFragment.playerController;
                    controllerView.setCurrentDuration(durationPlayer != null ? durationPlayer.getCurrentPosition() : 0L);
                    baseMediaFragment.getTimeView().setCurrentProgress((((float) position) * 100) / baseMediaFragment.getDuration());
                    baseMediaFragment.handler.postDelayed(baseMediaFragment.hideTask, 50L);
                    return;
                }
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ExoPlayer playingPlayer = baseMediaFragment.playerController;
                // In state 2, nothing is updated or rescheduled unless the player is playing, so the
                // 50 ms chain stops here.
                if (playingPlayer == null || !playingPlayer.isPlaying()) {
                    return;
                }
                VideoControllerView playingControllerView = baseMediaFragment.getControllerView();
                ExoPlayer currentPlayer = baseMediaFragment.playerController;
                playingControllerView.setCurrentDuration(currentPlayer != null ? currentPlayer.getCurrentPosition() : 0L);
                baseMediaFragment.handler.postDelayed(baseMediaFragment.hideTask, 50L);
                return;
            case 24:
                l7.i_2 taskSource = (l7.i_2) target;
                taskSource.getClass();
                // Wraps the source in a DeferredTask of type 29 and hands it to the guard d as a
                // critical section instead of running it directly.
                DeferredTask deferredTask = new DeferredTask(taskSource, 29);
                ((SynchronizationGuard) taskSource.d).runCriticalSection(deferredTask);
                return;
            case 25:
                n2.k surfaceView = (n2.k) target;
                // Each listener gets null through J0 before the texture and surface are released.
                // Both fields are then cleared, so a second run skips every step.
                Surface surface = surfaceView.h;
                if (surface != null) {
                    Iterator it = ((CopyOnWriteArrayList) surfaceView.a).iterator();
                    while (it.hasNext()) {
                        ((a0_2) it.next()).a.J0(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.g = null;
                surfaceView.h = null;
                return;
            case 26:
                // Setting the alignment it already has runs the manager's private keyline refresh.
                ((CarouselLayoutManager) target).setCarouselAlignment(((CarouselLayoutManager) target).getCarouselAlignment());
                return;
            case 27:
                ((NoOpTarget) target).getClass();
                return;
            case 28:
                ((o1.r_2) target).h();
                return;
            default:
                // Any type outside 0 to 28 ends here and reports success to the target with a new
                // l8.d0_2 built from 11.
                l8.d0_2 successResult = new l8.d0_2(11);
                ((OnSuccessListener) target).onSuccess(successResult);
                return;
        }
    }
}
