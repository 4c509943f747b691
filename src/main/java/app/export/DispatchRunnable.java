/*
 * Runs one of many small deferred jobs, each a short step posted from elsewhere in the app and
 * executed later on whatever thread or handler runs this object. The integer kind picks a branch
 * in run(), and that branch casts receiver and argument to the types it expects. Branches cover
 * several areas: filling subscription and price screens from loaded product lists, finishing
 * single and batch export screens, updating premium dialog text, relaying player and surface
 * events, scheduling or finishing background work, and completing asynchronous results. Each
 * instance runs one branch and keeps no state between runs, so the creator must pair the kind with
 * receiver and argument objects of the matching types.
 */
package app.export;

import dramerex.a72;
import dramerex.d0_2;
import dramerex.ex1;
import dramerex.ez2;
import dramerex.hg;
import dramerex.j21;
import dramerex.la_2;
import dramerex.m11;
import dramerex.on3;
import dramerex.r84;
import dramerex.sn3;
import dramerex.t84;
import dramerex.tm;
import dramerex.ws;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;

import b2.a0_2;
import b2.a1_2;
import b2.c0_2;
import b2.h0_2;
import b2.k0_2;

import app.ads2.TrialConfig;

import app.adapter.BaseListAdapter;
import app.adapter.MediaListAdapter;
import app.binding.batch.ListScreenBinding;
import app.binding.batch.MainScreenBinding;
import app.binding.batch.PremiumBinding;
import app.binding.batch.PremiumDialogBinding;
import app.binding.batch.ProgressListBinding;
import app.export3.CompressExportModel;
import app.export3.MediaRecord;
import app.listeners.PlanType;
import app.media.dispatch.MultiTypeDispatcher;
import app.media.loader.SelectionMode;
import app.util.BatchExportPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatDialog;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import d2.r_2;

import reminders.ActivityInsets;

import i2.t_2;
import i2.x_2;

import ja.i0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import o1.q_2;

import app.task.w0_2;


/**
 * Works as a tagged dispatcher: the kind field decides which branch of run() or which private
 * helper runs, and the branch decides how the two untyped payload fields are read.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value from 0 to 28 has its own case, and every other value
     * falls to the default branch that expects a pb.p_2 and a Provider.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that branch casts to,
     * or run() throws ClassCastException when it executes.
     */
    public final Object receiver;
    /**
     * The value handed to the receiver, such as a list, event, texture or stream. Its meaning
     * depends entirely on kind.
     */
    public final Object argument;

    /**
     * General constructor that stores the three values unchanged, with no type check; the casts in
     * run() enforce the contract only when the job executes.
     */
    public DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for branch 0: it fixes kind to 0, so run() fills the activity's product list from
     * list and updates its title and price subtitle.
     */
    public DispatchRunnable(ProdActivity activity, List list) {
        this.kind = 0;
        this.receiver = activity;
        this.argument = (AbstractCollection) list;
    }

    /**
     * Shortcut for branch 14: it fixes kind to 14, so run() appends list to the activity's
     * products and fills the weekly, monthly and yearly price views.
     */
    public DispatchRunnable(PremiumActivity activity, List list) {
        this.kind = 14;
        this.receiver = activity;
        this.argument = (AbstractCollection) list;
    }

    /**
     * Reached from case 22 of run(). It waits on the counters monitor, builds an event time from
     * collector.d.e, and passes it with code 1020 to collector.K, together with a MultiHandler
     * that carries the same event time and counters.
     */
    private final void postPlayerEvent() {
        d2.o_2 listener = (d2.o_2) this.receiver;
        DecoderCounters counters = (DecoderCounters) this.argument;
        listener.getClass();
        // Entering and leaving the monitor on counters forces this thread to wait until no other
        // thread holds that lock before the event is built.
        synchronized (counters) {
        }
        a0_2 playerListener = listener.b;
        int ignored = Util.SDK_INT;
        c2.f_2 collector = playerListener.a.W;
        AnalyticsListener.EventTime eventTime = collector.G((MediaSource.MediaPeriodId) collector.d.e);
        collector.K(eventTime, 1020, new MultiHandler(eventTime, counters, 8));
    }

    /**
     * Reached from case 23 of run(). It swaps the holder's texture and surface for a new pair
     * built from argument, gives the new surface to every registered listener, and only then
     * releases the previous pair.
     */
    private final void replaceSurfaceTexture() {
        n2.k holder = (n2.k) this.receiver;
        SurfaceTexture oldTexture = holder.g;
        Surface oldSurface = holder.h;
        SurfaceTexture newTexture = (SurfaceTexture) this.argument;
        // The new Surface is created and stored in holder.g and holder.h before any listener is
        // told, so both fields always refer to the pair the listeners receive.
        Surface surface = new Surface(newTexture);
        holder.g = newTexture;
        holder.h = surface;
        // holder.a is cast to CopyOnWriteArrayList, so this loop walks a snapshot and is not
        // disturbed if listeners are added or removed while it runs.
        for (a0_2 playerListener : (CopyOnWriteArrayList<a0_2>) holder.a) {
            playerListener.a.J0(surface);
        }
        // Releasing the old texture and surface comes last, after every listener has switched to
        // the new surface. On the first call both old fields are null and nothing is released.
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    /**
     * Reached from case 26 of run(). It reads a result through the descriptor and completes the
     * request's future exactly once: with the text on success, or with an error on failure.
     */
    private final void parseAssetResult() {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) this.argument;
        o1.j request = (o1.j) this.receiver;
        d4.b_2 engine = request.b;
        CallbackToFutureAdapter.Completer future = request.a;
        // engine.A receives the future before the read starts, on both the success and failure
        // paths.
        engine.A(future);
        String result;
        try {
            // Any IOException or UnsupportedOperationException thrown here ends in r_2, whose text
            // joins "Retrieving result failed: " with the exception message. A p1.a_2 error ends
            // in o1.e_2.
            result = i0_2.J(descriptor, engine.a, false);
        } catch (IOException | UnsupportedOperationException e) {
            future.setException(new r_2("Retrieving result failed: " + e.getMessage()));
            return;
        } catch (p1.a_2 error) {
            // o1.e_2 is built with the error's message only when that message is not null;
            // otherwise its no-argument constructor is used.
            if (error.getMessage() != null) {
                future.setException(new o1.e_2(error.getMessage()));
            } else {
                future.setException(new o1.e_2());
            }
            return;
        }
        // Reached only when no exception was thrown, so the future never receives both a result
        // and an error.
        future.set(result);
    }

    /**
     * Reached from case 27 of run(). It unbinds the q_2 connection held in argument from the
     * Context held in receiver.
     */
    private final void unbindServiceConnection() {
        ((Context) this.receiver).unbindService((q_2) this.argument);
    }

    /**
     * Reached from case 28 of run(). It writes the whole byte array held in receiver to the stream
     * held in argument.
     */
    private final void writeBytesToStream() {
        byte[] bytes = (byte[]) this.receiver;
        OutputStream outputStream = (ParcelFileDescriptor.AutoCloseOutputStream) this.argument;
        // A write or flush failure is logged under the tag "JavaScriptEngineUtils" and then the
        // method returns. The finally block still hands the stream to i0_2.j on both the success
        // and failure paths.
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
            return;
        } finally {
            i0_2.j(outputStream);
        }
    }

    /**
     * Switches on kind and runs one branch inline. Cases 22 to 28 delegate to the private helpers
     * above, and every other case does its work here.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Copies the delivered product list into the activity, then shows either a trial offer
            // or a plain price. The first product's first offer and the last entry of that offer's
            // pricing phases supply the text.
            case 0: {
                ProdActivity prodActivity = (ProdActivity) this.receiver;
                // Clearing before addAll replaces the earlier contents rather than appending to
                // them. If the new list is empty, the method returns early and the progress bar
                // stays as it was.
                prodActivity.items.clear();
                prodActivity.items.addAll((AbstractCollection) this.argument);
                if (prodActivity.items.size() <= 0) {
                    return;
                }
                ProductDetails productDetails = (ProductDetails) prodActivity.items.get(0);
                if (productDetails == null) {
                    return;
                }
                List offers = productDetails.getSubscriptionOfferDetails();
                if (offers == null || offers.size() <= 0) {
                    return;
                }
                String basePlanId = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getBasePlanId();
                // The week label is the default. The switch below replaces it only for
                // "sub_1_month" and "sub_1_year_off"; "sub_1_week_2", or any other id, keeps the
                // week text.
                String periodText = prodActivity.getString(R.string.text_week);
                Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
                String subscriptionId = prodActivity.subscriptionId;
                // The switch on hashCode, followed by equals, is how Java matches strings in a
                // switch. The equals call stops a different id that happens to share a hash from
                // being treated as a match.
                switch (subscriptionId.hashCode()) {
                    case -1619983885:
                        if (subscriptionId.equals("sub_1_month")) {
                            periodText = prodActivity.getString(R.string.text_month);
                            Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
                            break;
                        }
                        break;
                    case 387188250:
                        if (subscriptionId.equals("sub_1_year_off")) {
                            periodText = prodActivity.getString(R.string.text_year);
                            Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
                            break;
                        }
                        break;
                    case 1596886419:
                        if (subscriptionId.equals("sub_1_week_1")) {
                            periodText = prodActivity.getString(R.string.text_week);
                            Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
                            break;
                        }
                        break;
                }
                // The trial layout is chosen only when both the subscription id and the first
                // offer's tag b match one of four pairs. For example, "sub_1_month" with
                // "sub-1-month-trial" shows the trial text, while "sub_1_month" with any other tag
                // falls to the plain continue branch.
                if (Intrinsics.areEqual(prodActivity.subscriptionId, "sub_1_week_2") && Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferId(), "sub-1-week-trial") || Intrinsics.areEqual(prodActivity.subscriptionId, "sub_1_week_1") && Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferId(), "sub-1-week-trial") || Intrinsics.areEqual(prodActivity.subscriptionId, "sub_1_month") && Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferId(), "sub-1-month-trial") || Intrinsics.areEqual(prodActivity.subscriptionId, "sub_1_year_off") && Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferId(), "sub-1-year-trial")) {
                    String.valueOf(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().size() - 1)).getBillingPeriod());
                    String currencyCode = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().size() - 1)).getPriceCurrencyCode();
                    String.valueOf(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().size() - 1)).getBillingCycleCount());
                    ((ProgressListBinding) prodActivity.getBinding()).titleText.setText(prodActivity.getString(R.string.text_start_trial));
                    // The trial subtitle reads price, "/", period label, a space, then this format
                    // string filled with the integer 3. With the month id, that gives the last
                    // phase's a value followed by "/", the month text and the formatted trial
                    // sentence.
                    String trialText = prodActivity.getString(R.string.text_after_free_days_trial);
                    Intrinsics.checkNotNullExpressionValue(trialText, "getString(...)");
                    ((ProgressListBinding) prodActivity.getBinding()).subtitleText.setText(ac.d_2.i(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().size() - 1)).getFormattedPrice(), "/", periodText, " ", String.format(trialText, Arrays.copyOf(new Object[]{Integer.valueOf(3)}, 1))));
                } else {
                    ((ProgressListBinding) prodActivity.getBinding()).titleText.setText(prodActivity.getString(R.string.text_continue));
                    ((ProgressListBinding) prodActivity.getBinding()).subtitleText.setText(dramerex.g_2.m(((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().size() - 1)).getFormattedPrice(), "/", periodText));
                }
                // The chosen product is kept in loader only after the texts are set. Visibility 0
                // shows the subtitle and 8 hides the progress bar.
                prodActivity.loader = productDetails;
                ((ProgressListBinding) prodActivity.getBinding()).subtitleText.setVisibility(0);
                ((ProgressListBinding) prodActivity.getBinding()).progressBar.setVisibility(8);
                return;
            }
            // Under the container's lock, and only while its d flag is false, this builds a
            // full-size child FrameLayout, passes it and the content string to m_2.m, and attaches
            // the child.
            case 1: {
                a72 adContainer = (a72) this.receiver;
                String content = (String) this.argument;
                // The check of d and the addView call happen under the same lock, so no other code
                // synchronized on adContainer can run between them.
                synchronized (adContainer) {
                    if (!adContainer.d.get()) {
                        FrameLayout frameLayout = adContainer.c;
                        Context context = frameLayout.getContext();
                        // When the frame has no context, nothing is built and the content string
                        // is dropped.
                        if (context != null) {
                            FrameLayout childLayout = new FrameLayout(context);
                            // A value of -1 for both width and height is MATCH_PARENT, so the
                            // child fills the container.
                            childLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            dramerex.m_2.m(context, childLayout, content);
                            frameLayout.addView(childLayout);
                        }
                    }
                }
                return;
            }
            // Wraps the w0_2 task in an hg command and submits it to the owner's executor c, so
            // the task runs there rather than on the thread running this job.
            case 2: {
                w0_2 task = (w0_2) this.argument;
                m11 executorOwner = (m11) this.receiver;
                executorOwner.getClass();
                hg command = new hg(executorOwner, task, 1, 0L, 1);
                executorOwner.c.execute(command);
                return;
            }
            // Passes a tm built from the priority (with value 8) to j21.b, sets the current
            // thread's priority, and then runs the wrapped runnable on this same thread.
            case 3: {
                Runnable runnable = (Runnable) this.argument;
                Integer priority = (Integer) this.receiver;
                j21.b(new tm(priority, 8));
                // Process.setThreadPriority changes the thread that is running this job, so the
                // runnable below inherits the new priority.
                android.os.Process.setThreadPriority(priority.intValue());
                runnable.run();
                return;
            }
            // Times the two nested processor.a calls on config and reports the outcome to
            // reporter. Only after success is loader.h set.
            case 4: {
                ez2 config = (ez2) this.argument;
                on3 loader = (on3) this.receiver;
                t84 processor = loader.a;
                processor.getClass();
                la_2 reporter = processor.c;
                long startMillis = System.currentTimeMillis();
                try {
                    // On success, code 3000 is sent with the elapsed milliseconds. For example, a
                    // start of 1000 and an end of 1250 reports 250.
                    processor.a(processor.a(config));
                    long elapsed = System.currentTimeMillis() - startMillis;
                    ((ex1) reporter.a).a(3000, elapsed, null, null);
                    Tasks.forResult(Boolean.TRUE);
                } catch (r84 error) {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    reporter.a(error.a, elapsed, error);
                    throw new d0_2(2);
                } catch (Exception e) {
                    reporter.a(4010, System.currentTimeMillis() - startMillis, e);
                    throw new d0_2(2);
                }
                // The stored string is the fixed prefix "2.1009080615." followed by config.a.y().
                loader.h.set("2.1009080615." + config.a.y());
                return;
            }
            // Hands the MotionEvent to the sn3 receiver's b method.
            case 5:
                ((sn3) this.receiver).b((MotionEvent) this.argument);
                return;
            // Lowers the player's l0 count by update.c and records any position or flag changes
            // from the update. The timeline and position are applied only when the count reaches
            // zero.
            case 6: {
                b2.d0_2 player = (b2.d0_2) this.receiver;
                h0_2 update = (h0_2) this.argument;
                // A compound assignment used as an expression: the field and the local both get
                // the new value. For example, l0 = 2 and update.c = 1 leaves 1, so this update
                // only records flags and returns.
                int pendingOperations = player.l0 -= update.c;
                // The flags d and f are copied even when the count is not yet zero, so a later
                // update that does reach zero still sees them.
                if (update.d) {
                    player.m0 = update.e;
                    player.n0 = true;
                }
                if (update.f) {
                    player.o0 = update.g;
                }
                if (pendingOperations == 0) {
                    Timeline timeline = update.b.a;
                    // When the player's current timeline is non-empty and the new one is empty, M0
                    // is reset to -1 and N0 to 0.
                    if (!player.L0.a.isEmpty() && timeline.isEmpty()) {
                        player.M0 = -1;
                        player.N0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((a1_2) timeline).h);
                        // The number of inner timelines must equal the size of player.U, because
                        // each entry of U takes the timeline at the same index.
                        Assertions.checkState(timelines.size() == player.U.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((c0_2) player.U.get(index)).b = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionChanged;
                    long positionUs = -9223372036854775807L;
                    // A position is computed only when n0 was set by this update or an earlier
                    // one. It counts as changed when the period id differs, or when update.b.d
                    // differs from the player's r value.
                    if (player.n0) {
                        positionChanged = !update.b.b.equals(player.L0.b) || update.b.d != player.L0.r;
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !update.b.b.isAd()) {
                                b2.w0_2 playbackInfo = update.b;
                                MediaSource.MediaPeriodId periodId = playbackInfo.b;
                                long startPosition = playbackInfo.d;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.T;
                                timeline.getPeriodByUid(periodUid, period);
                                // For a non-empty timeline, when update.b.b.isAd() is false, the
                                // start position is shifted by the period's positionInWindowUs. For
                                // example, d = 5000 and positionInWindowUs = 200 gives 5200.
                                positionUs = startPosition + period.positionInWindowUs;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        positionChanged = false;
                        positionUs = -9223372036854775807L;
                    }
                    // n0 is cleared before M0 is called, so the next zero-count update starts
                    // without a stale position flag.
                    player.n0 = false;
                    player.M0(update.b, 1, player.o0, positionChanged, player.m0, positionUs, -1, false);
                }
                return;
            }
            // Delivers a PlayerMessage on the current thread by calling its target with its type
            // and payload.
            case 7: {
                PlayerMessage message = (PlayerMessage) this.argument;
                ((k0_2) this.receiver).getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    // Entering and leaving the message's monitor waits until no other thread holds
                    // that lock before delivery starts.
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        // message.markAsProcessed(true) sits in finally, so it runs whether or not
                        // the handler throws.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException error) {
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            }
            // Schedules a b4.f_2 job for the given Context on the main looper, after a delay
            // between 5000 and 5999 milliseconds.
            case 8: {
                ((ProfileInstallerInitializer) this.receiver).getClass();
                // On API 28 and above, the handler is an asynchronous one for the main looper.
                // Below 28, a plain Handler on the main looper is used.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. For example, a draw of
                // 237 posts the job after 5237 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new b4.f_2((Context) this.argument, 0), delay + 5000);
                return;
            }
            // Waits on the counters monitor, then passes an event time from collector.d.e, code
            // 1013 and a c2.c_2(1) to collector.K.
            case 9: {
                d2.o_2 listener = (d2.o_2) this.receiver;
                DecoderCounters counters = (DecoderCounters) this.argument;
                listener.getClass();
                synchronized (counters) {

                }
                int ignored = Util.SDK_INT;
                c2.f_2 collector = listener.b.a.W;
                collector.K(collector.G((MediaSource.MediaPeriodId) collector.d.e), 1013, new c2.c_2(1));
                return;
            }
            // Reads the listener from the F0 field of the d2.p0_2 inside the receiver, then posts
            // a d2.m_2 carrying the format to that listener's handler.
            case 10: {
                AudioSink.AudioTrackConfig format = (AudioSink.AudioTrackConfig) this.argument;
                d2.o_2 listener = ((d2.p0_2) ((d5.f_2) this.receiver).b).F0;
                Handler handler = listener.a;
                // When the listener has no handler, nothing is posted and the format is dropped.
                if (handler != null) {
                    handler.post(new d2.m_2(listener, format, 2));
                }
                return;
            }
            // Switches the batch export screen to its finished state. The step is skipped when the
            // activity is destroyed or finishing, or when exportFinished is already true, so a
            // second delivery changes nothing.
            case 11: {
                int ignored = BatchExportActivity.DEFAULT_INT;
                BatchExportActivity batchExportActivity = (BatchExportActivity) this.receiver;
                if (!batchExportActivity.isDestroyed() && !batchExportActivity.isFinishing() && !batchExportActivity.exportFinished) {
                    batchExportActivity.exportedItems = (ArrayList) this.argument;
                    Dialog dialog = batchExportActivity.stopDialog;
                    if (dialog != null && dialog.isShowing()) {
                        AppCompatDialog stopDialog = batchExportActivity.stopDialog;
                        if (stopDialog != null) {
                            stopDialog.dismiss();
                        }
                    }
                    // The saved-video counter in "video_maker_preference" goes up by one only when
                    // the screen was not opened from history. apply() writes the new value
                    // asynchronously.
                    if (!batchExportActivity.fromHistory) {
                        SharedPreferences sharedPreferences = batchExportActivity.getSharedPreferences("video_maker_preference", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        int saveCount = sharedPreferences.getInt("pref_count_save_video", 0) + 1;
                        SharedPreferences editPreferences = batchExportActivity.getSharedPreferences("video_maker_preference", 0);
                        Intrinsics.checkNotNullExpressionValue(editPreferences, "getSharedPreferences(...)");
                        editPreferences.edit().putInt("pref_count_save_video", saveCount).apply();
                    }
                    ((MainScreenBinding) batchExportActivity.getBinding()).subtitleText.setText("100%");
                    // exportFinished is set before the views change, which is what blocks any
                    // later repeat of this branch.
                    batchExportActivity.exportFinished = true;
                    ((MainScreenBinding) batchExportActivity.getBinding()).subtitleText.setVisibility(8);
                    ((MainScreenBinding) batchExportActivity.getBinding()).statusText.setText(batchExportActivity.getString(R.string.msg_export_complete));
                    ((MainScreenBinding) batchExportActivity.getBinding()).statusText.setVisibility(8);
                    ((MainScreenBinding) batchExportActivity.getBinding()).headerLayout.setVisibility(8);
                    ((MainScreenBinding) batchExportActivity.getBinding()).footerLayout.setVisibility(0);
                    batchExportActivity.setLoading(false);
                    ArrayList exportedItems = batchExportActivity.exportedItems;
                    // When exportedItems is null, the counts and the list are skipped, but the
                    // finished views and the share menu are still set.
                    if (exportedItems != null) {
                        int size = exportedItems.size();
                        int successCount = 0;
                        int failedCount = 0;
                        // Items with enabled true count as successes and the rest as failures. For
                        // example, three items with two enabled show "2 <success text> | 1 <failed
                        // text>".
                        for (int index = 0; index < size; index++) {
                            ArrayList items = batchExportActivity.exportedItems;
                            Intrinsics.checkNotNull(items);
                            if (((CompressExportModel) items.get(index)).enabled) {
                                successCount++;
                            } else {
                                failedCount++;
                            }
                        }
                        String successText = batchExportActivity.getString(R.string.text_success);
                        String failedText = batchExportActivity.getString(R.string.text_failed);
                        ((MainScreenBinding) batchExportActivity.getBinding()).emptyText.setText(dramerex.g_2.p(new StringBuilder().append(successCount).append(" ").append(successText).append(" | ").append(failedCount), " ", failedText));
                        // The adapter gets a BatchExportPresenter (with value 9) and the exported
                        // items. It uses a fixed-size RecyclerView with a LinearLayoutManager
                        // built with orientation 1.
                        BaseListAdapter mediaListAdapter = new MediaListAdapter(batchExportActivity, new BatchExportPresenter(batchExportActivity, 9));
                        ArrayList adapterItems = batchExportActivity.exportedItems;
                        Intrinsics.checkNotNull(adapterItems);
                        mediaListAdapter.setItems(adapterItems);
                        ((MainScreenBinding) batchExportActivity.getBinding()).recyclerView.setHasFixedSize(true);
                        ((MainScreenBinding) batchExportActivity.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(batchExportActivity, 1, false));
                        ((MainScreenBinding) batchExportActivity.getBinding()).recyclerView.setAdapter(mediaListAdapter);
                    }
                    ((MainScreenBinding) batchExportActivity.getBinding()).toolbar.getMenu().clear();
                    ((MainScreenBinding) batchExportActivity.getBinding()).toolbar.inflateMenu(R.menu.menu_share);
                    ((MainScreenBinding) batchExportActivity.getBinding()).toolbar.setOnMenuItemClickListener(new MultiHandler(batchExportActivity, 13));
                    // ActivityInsets.f receives a no-op result callback only when the screen was not opened
                    // from history.
                    if (!batchExportActivity.fromHistory) {
                        ActivityInsets.f(batchExportActivity, rated -> Unit.INSTANCE);
                    }
                }
                return;
            }
            // Moves the single export screen to its finished state. Unlike the batch case, the
            // check here is only on destroyed or finishing, so the same steps can run again if
            // this job is delivered twice.
            case 12: {
                int ignored = ExportActivity.STATE_IDLE;
                ExportActivity exportActivity = (ExportActivity) this.receiver;
                if (!exportActivity.isDestroyed() && !exportActivity.isFinishing()) {
                    exportActivity.exportCallback = (MediaRecord) this.argument;
                    Dialog dialog = exportActivity.stopDialog;
                    if (dialog != null && dialog.isShowing()) {
                        AppCompatDialog stopDialog = exportActivity.stopDialog;
                        if (stopDialog != null) {
                            stopDialog.dismiss();
                        }
                    }
                    ((ListScreenBinding) exportActivity.getBinding()).titleText.setText("100%");
                    exportActivity.exportComplete = true;
                    ((ListScreenBinding) exportActivity.getBinding()).titleText.setVisibility(8);
                    ((ListScreenBinding) exportActivity.getBinding()).secondaryText.setText(exportActivity.getString(R.string.msg_export_complete));
                    ((ListScreenBinding) exportActivity.getBinding()).secondaryText.setVisibility(8);
                    ((ListScreenBinding) exportActivity.getBinding()).overlayLayout.setVisibility(8);
                    ((ListScreenBinding) exportActivity.getBinding()).bottomLayout.setVisibility(0);
                    // The saved-video counter in "video_maker_preference" goes up here on every
                    // run of this branch, with no history check.
                    SharedPreferences sharedPreferences = exportActivity.getSharedPreferences("video_maker_preference", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    int saveCount = sharedPreferences.getInt("pref_count_save_video", 0) + 1;
                    SharedPreferences editPreferences = exportActivity.getSharedPreferences("video_maker_preference", 0);
                    Intrinsics.checkNotNullExpressionValue(editPreferences, "getSharedPreferences(...)");
                    editPreferences.edit().putInt("pref_count_save_video", saveCount).apply();
                    // The result list and counts are built only when a MediaRecord was delivered;
                    // a null record leaves the list empty.
                    if (exportActivity.exportCallback != null) {
                        ArrayList records = new ArrayList<>();
                        MediaRecord record = exportActivity.exportCallback;
                        Intrinsics.checkNotNull(record);
                        records.add(record);
                        MediaRecord exportedRecord = exportActivity.exportCallback;
                        Intrinsics.checkNotNull(exportedRecord);
                        // The success count is 1 when the record is compressed and 0 otherwise.
                        // XOR with 1 gives the opposite value for the failed count, so the two
                        // always add up to 1.
                        int successCount = exportedRecord.compressed ? 1 : 0;
                        String successText = exportActivity.getString(R.string.text_success);
                        String failedText = exportActivity.getString(R.string.text_failed);
                        ((ListScreenBinding) exportActivity.getBinding()).primaryText.setText(dramerex.g_2.p(new StringBuilder().append(successCount).append(" ").append(successText).append(" | ").append(successCount ^ 1), " ", failedText));
                        BaseListAdapter mediaListAdapter = new MediaListAdapter(exportActivity, new MultiTypeDispatcher(exportActivity, 9));
                        mediaListAdapter.setItems(records);
                        ((ListScreenBinding) exportActivity.getBinding()).recyclerView.setHasFixedSize(true);
                        ((ListScreenBinding) exportActivity.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(exportActivity, 1, false));
                        ((ListScreenBinding) exportActivity.getBinding()).recyclerView.setAdapter(mediaListAdapter);
                    }
                    ((ListScreenBinding) exportActivity.getBinding()).toolbar.getMenu().clear();
                    ((ListScreenBinding) exportActivity.getBinding()).toolbar.inflateMenu(R.menu.menu_share);
                    ((ListScreenBinding) exportActivity.getBinding()).toolbar.setOnMenuItemClickListener(new MultiHandler(exportActivity, 14));
                    // The share menu and the ActivityInsets.f call with a no-op callback always run here,
                    // with no history check.
                    ActivityInsets.f(exportActivity, rated -> Unit.INSTANCE);
                }
                return;
            }
            // Shows the argument string as a toast from the home activity; a duration of 1 is
            // Toast.LENGTH_LONG.
            case 13: {
                int ignored = HomeActivity.NO_REQUEST;
                Toast.makeText((HomeActivity) this.receiver, (String) this.argument, 1).show();
                return;
            }
            // Appends the loaded products and fills the price views by position: index 1 is
            // weekly, 0 is monthly and 3 is yearly. The yearly view also shows a savings
            // percentage computed from the monthly price.
            case 14: {
                PremiumActivity premiumActivity = (PremiumActivity) this.receiver;
                ArrayList loadedProducts = premiumActivity.products;
                // When products is null, the delivered list is dropped and the whole branch ends
                // without touching the views.
                if (loadedProducts != null) {
                    loadedProducts.addAll((AbstractCollection) this.argument);
                }
                ArrayList products = premiumActivity.products;
                // Fewer than three products leaves every price view in its loading state.
                if (products != null && products.size() >= 3) {
                    ProductDetails weeklyProduct = (ProductDetails) products.get(1);
                    List weeklyOffers = weeklyProduct != null ? weeklyProduct.getSubscriptionOfferDetails() : null;
                    // The weekly views are updated only when the product exists and has at least
                    // one offer. If the offer has no pricing phases, only the title is set before
                    // the container is shown.
                    if (weeklyOffers != null && weeklyOffers.size() > 0) {
                        List weeklyPhases = ((ProductDetails.SubscriptionOfferDetails) weeklyOffers.get(0)).getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(weeklyPhases, "getPricingPhaseList(...)");
                        ((PremiumBinding) premiumActivity.getBinding()).weeklyTitle.setText(premiumActivity.getString(R.string.text_weekly));
                        if (weeklyPhases.size() > 0) {
                            ((PremiumBinding) premiumActivity.getBinding()).weeklyPrice.setText(dramerex.g_2.m(((ProductDetails.PricingPhase) weeklyPhases.get(weeklyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_week)));
                            ((PremiumBinding) premiumActivity.getBinding()).weeklyFormatted.setText(((ProductDetails.PricingPhase) weeklyPhases.get(weeklyOffers.size() - 1)).getFormattedPrice());
                            ((ProductDetails.PricingPhase) weeklyPhases.get(weeklyOffers.size() - 1)).getClass();
                            Intrinsics.checkNotNullExpressionValue(((ProductDetails.PricingPhase) weeklyPhases.get(weeklyOffers.size() - 1)).getFormattedPrice(), "getFormattedPrice(...)");
                        }
                        ((PremiumBinding) premiumActivity.getBinding()).weeklyContainer.setVisibility(0);
                        ((PremiumBinding) premiumActivity.getBinding()).weeklyLoading.setVisibility(8);
                    }
                    // Starts at 0 and stays 0 unless a monthly pricing phase is read. A zero here
                    // makes the yearly savings fall back to the default.
                    long monthlyMicros = 0;
                    ProductDetails monthlyProduct = (ProductDetails) products.get(0);
                    List monthlyOffers = monthlyProduct != null ? monthlyProduct.getSubscriptionOfferDetails() : null;
                    if (monthlyOffers != null && monthlyOffers.size() > 0) {
                        List monthlyPhases = ((ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(0)).getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(monthlyPhases, "getPricingPhaseList(...)");
                        // Both the trial-tagged branch and the other branch set the same views and
                        // read the same monthly b value.
                        if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(0)).getOfferId(), "sub-1-month-trial")) {
                            ((PremiumBinding) premiumActivity.getBinding()).monthlyTitle.setText(premiumActivity.getString(R.string.text_monthly));
                            if (monthlyPhases.size() > 0) {
                                ((PremiumBinding) premiumActivity.getBinding()).monthlyPrice.setText(dramerex.g_2.m(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_month)));
                                ((PremiumBinding) premiumActivity.getBinding()).monthlyFormatted.setText(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice());
                                monthlyMicros = ((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getPriceAmountMicros();
                                Intrinsics.checkNotNullExpressionValue(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice(), "getFormattedPrice(...)");
                            }
                        } else {
                            ((PremiumBinding) premiumActivity.getBinding()).monthlyTitle.setText(premiumActivity.getString(R.string.text_monthly));
                            if (monthlyPhases.size() > 0) {
                                ((PremiumBinding) premiumActivity.getBinding()).monthlyPrice.setText(dramerex.g_2.m(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_month)));
                                ((PremiumBinding) premiumActivity.getBinding()).monthlyFormatted.setText(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice());
                                monthlyMicros = ((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getPriceAmountMicros();
                                Intrinsics.checkNotNullExpressionValue(((ProductDetails.PricingPhase) monthlyPhases.get(monthlyOffers.size() - 1)).getFormattedPrice(), "getFormattedPrice(...)");
                            }
                        }
                        ((PremiumBinding) premiumActivity.getBinding()).monthlyContainer.setVisibility(0);
                        ((PremiumBinding) premiumActivity.getBinding()).monthlyLoading.setVisibility(8);
                    }
                    // The yearly plan is read from the fourth entry.
                    ProductDetails yearlyProduct = products.size() > 3 ? (ProductDetails) products.get(3) : null;
                    // selectedProduct is set even when the fourth entry is missing, in which case
                    // it becomes null and the yearly views stay hidden.
                    premiumActivity.selectedProduct = yearlyProduct;
                    List yearlyOffers = yearlyProduct != null ? yearlyProduct.getSubscriptionOfferDetails() : null;
                    if (yearlyOffers != null && yearlyOffers.size() > 0) {
                        List yearlyPhases = ((ProductDetails.SubscriptionOfferDetails) yearlyOffers.get(0)).getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(yearlyPhases, "getPricingPhaseList(...)");
                        if (yearlyPhases.size() > 0) {
                            long yearlyMicros = ((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getPriceAmountMicros();
                            // Divides the yearly b value by 48 before scaling, so the integer
                            // division truncates first. For example, a yearly value of 48,000,000
                            // and a monthly value of 2,000,000 give 100 × 1,000,000 / 2,000,000 =
                            // 50.
                            long ratio = monthlyMicros != 0L ? (100 * (yearlyMicros / 48)) / monthlyMicros : 0L;
                            long savePercent = 59;
                            // Only a ratio strictly between 0 and 100 replaces the default of 59.
                            // The example ratio of 50 gives a savings of 50, while a ratio of 0 or
                            // of 100 or more keeps 59.
                            if (ratio > 0 && ratio < 100) {
                                savePercent = 100 - ratio;
                            }
                            // With the "sub-1-year-trial" tag, the trial label and the trial
                            // sentence are also filled. In both branches the trial text view is
                            // set to 4 (INVISIBLE).
                            if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) yearlyOffers.get(0)).getOfferId(), "sub-1-year-trial")) {
                                String yearlyPriceText = dramerex.g_2.m(((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_year));
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyTrialText.setVisibility(4);
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyTrialText.setText(ac.d_2.i(((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_year), " ", premiumActivity.getString(R.string.text_after_3_day_trial)));
                                ((PremiumBinding) premiumActivity.getBinding()).trialLabel.setText(premiumActivity.getString(R.string.text_3_days_free_trial));
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyPrice.setText(yearlyPriceText);
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyPeriod.setText(premiumActivity.getString(R.string.text_annually));
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyFormatted.setText(((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getFormattedPrice());
                            } else {
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyTrialText.setVisibility(4);
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyPrice.setText(dramerex.g_2.m(((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getFormattedPrice(), "/", premiumActivity.getString(R.string.text_year)));
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyPeriod.setText(premiumActivity.getString(R.string.text_annually));
                                ((PremiumBinding) premiumActivity.getBinding()).yearlyFormatted.setText(((ProductDetails.PricingPhase) yearlyPhases.get(yearlyOffers.size() - 1)).getFormattedPrice());
                            }
                            ((PremiumBinding) premiumActivity.getBinding()).saveLabel.setText(premiumActivity.getString(R.string.text_save) + " " + savePercent + "%");
                            ((PremiumBinding) premiumActivity.getBinding()).saveLabel.setVisibility(0);
                            ((PremiumBinding) premiumActivity.getBinding()).yearlyContainer.setVisibility(0);
                            ((PremiumBinding) premiumActivity.getBinding()).yearlyLoading.setVisibility(8);
                            // The yearly plan is selected only after its prices are shown, and
                            // only when the yearly offer has at least one phase.
                            premiumActivity.updatePlanSelection(PlanType.ONE_YEAR);
                        }
                    }
                }
                return;
            }
            // Runs the wrapped runnable and then calls executor.a() in finally, so a() runs even
            // when the runnable throws.
            case 15: {
                Runnable runnable = (Runnable) this.argument;
                i.l_2 executor = (i.l_2) this.receiver;
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                return;
            }
            // Installs the delivered SeekMap on the period. It records the resulting duration, a
            // seekable flag and an unknown-duration flag, then passes them to period.g.s.
            case 16: {
                x_2 period = (x_2) this.receiver;
                IcyHeaders header = period.r;
                SeekMap map = (SeekMap) this.argument;
                // When header r is non-null, the delivered map is replaced with a new Unseekable built
                // from the fixed constant, and the map is used only for the checks below.
                period.y = header == null ? map : new SeekMap.Unseekable(-9223372036854775807L);
                // When the delivered map's duration equals the constant but period.z does not, the
                // installed map is wrapped in a t_2 with the period.
                if (map.getDurationUs() == -9223372036854775807L && period.z != -9223372036854775807L) {
                    period.y = new t_2(period, period.y);
                }
                period.z = period.y.getDurationUs();
                boolean unknownDuration = !period.F && map.getDurationUs() == -9223372036854775807L;
                period.A = unknownDuration;
                // B becomes 7 when the flag is set and 1 otherwise. For example, F false and a map
                // whose duration equals the constant give A true and B 7.
                period.B = unknownDuration ? 7 : 1;
                long duration = period.z;
                boolean seekable = map.isSeekable();
                boolean durationUnknown = period.A;
                period.g.s(duration, seekable, durationUnknown);
                // u() is called only while v is false.
                if (!period.v) {
                    period.u();
                }
                return;
            }
            // Passes the Typeface to the FontCallback receiver's onFontRetrieved method.
            case 17:
                ((ResourcesCompat.FontCallback) this.receiver).onFontRetrieved((Typeface) this.argument);
                return;
            // Fills the premium dialog's message and button text for the audio picker. The result
            // depends on whether a trial is enabled and on whether the picker is in MULTI_SELECT
            // mode, giving four combinations.
            case 18: {
                int defaultIndex = SelectAudioActivity.defaultIndex;
                boolean trialEnabled = TrialConfig.isTrialEnabled();
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.receiver;
                selectAudioActivity.getClass();
                PremiumDialogBinding premiumDialogBinding = (PremiumDialogBinding) this.argument;
                TextView goPremiumView = premiumDialogBinding.textGoPremium;
                TextView messageView = premiumDialogBinding.textMessage;
                // With a trial enabled, the button always reads start-trial. MULTI_SELECT adds the
                // unlimited-converter text after the unlock message.
                if (trialEnabled) {
                    if (selectAudioActivity.selectionMode == SelectionMode.MULTI_SELECT) {
                        messageView.setText(selectAudioActivity.getString(R.string.text_free_trial_to_unlock) + " " + selectAudioActivity.getString(R.string.text_unlimited_audio_converter));
                        goPremiumView.setText(selectAudioActivity.getString(R.string.text_start_trial));
                        return;
                    }
                    messageView.setText(selectAudioActivity.getString(R.string.text_free_trial_to_unlock_feature));
                    goPremiumView.setText(selectAudioActivity.getString(R.string.text_start_trial));
                    return;
                }
                // Without a trial, the message ends with the save-buy-plan text. MULTI_SELECT
                // names the unlimited converter, and other modes use the generic feature text.
                if (selectAudioActivity.selectionMode == SelectionMode.MULTI_SELECT) {
                    messageView.setText(ac.d_2.i(selectAudioActivity.getString(R.string.text_upgrade_to_unlock), " ", selectAudioActivity.getString(R.string.text_unlimited_audio_converter), ". ", selectAudioActivity.getString(R.string.text_save_buy_plan)));
                    goPremiumView.setText(selectAudioActivity.getString(R.string.text_upgrade));
                    return;
                }
                messageView.setText(ac.d_2.i(selectAudioActivity.getString(R.string.text_upgrade_to_unlock), " ", selectAudioActivity.getString(R.string.text_feature), ". ", selectAudioActivity.getString(R.string.text_save_buy_plan)));
                goPremiumView.setText(selectAudioActivity.getString(R.string.text_upgrade));
                return;
            }
            case 19: {
                int defaultIndex = SelectMediaActivity.DEFAULT_VALUE;
                boolean trialEnabled = TrialConfig.isTrialEnabled();
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.receiver;
                SelectMediaActivity selectMediaActivity = (SelectMediaActivity) this.argument;
                ((PremiumDialogBinding) dialogHolder.element).textTitle.setText(selectMediaActivity.getString(R.string.text_limit));
                // The title is always set to the limit text. Every combination of trial flag and
                // selection mode then sets the same message and button text.
                if (!trialEnabled) {
                    if (selectMediaActivity.selectionMode == SelectionMode.MULTI_SELECT) {
                        ((PremiumDialogBinding) dialogHolder.element).textMessage.setText(selectMediaActivity.getString(R.string.text_title_upgrade));
                        ((PremiumDialogBinding) dialogHolder.element).textGoPremium.setText(selectMediaActivity.getString(R.string.text_upgrade_to_pro));
                        return;
                    }
                    ((PremiumDialogBinding) dialogHolder.element).textMessage.setText(selectMediaActivity.getString(R.string.text_title_upgrade));
                    ((PremiumDialogBinding) dialogHolder.element).textGoPremium.setText(selectMediaActivity.getString(R.string.text_upgrade_to_pro));
                    return;
                }
                if (selectMediaActivity.selectionMode == SelectionMode.MULTI_SELECT) {
                    ((PremiumDialogBinding) dialogHolder.element).textMessage.setText(selectMediaActivity.getString(R.string.text_title_upgrade));
                    ((PremiumDialogBinding) dialogHolder.element).textGoPremium.setText(selectMediaActivity.getString(R.string.text_upgrade_to_pro));
                    return;
                }
                ((PremiumDialogBinding) dialogHolder.element).textMessage.setText(selectMediaActivity.getString(R.string.text_title_upgrade));
                ((PremiumDialogBinding) dialogHolder.element).textGoPremium.setText(selectMediaActivity.getString(R.string.text_upgrade_to_pro));
                return;
            }
            case 20: {
                // Reports the job as finished with false, which tells JobScheduler not to
                // reschedule it.
                ((JobInfoSchedulerService) this.receiver).jobFinished((JobParameters) this.argument, false);
                return;
            }
            // Stores the delivered VideoSize in the player's J0 field and then passes a b2.z_2
            // built from it to player.R.sendEvent with code 25.
            case 21: {
                d2.o_2 listener = (d2.o_2) this.receiver;
                listener.getClass();
                int ignored = Util.SDK_INT;
                b2.d0_2 player = listener.b.a;
                // Assigning J0 before sending the event means any code reading J0 while the event
                // is handled already sees the new value.
                VideoSize metadata = player.J0 = (VideoSize) this.argument;
                b2.z_2 event = new b2.z_2(metadata);
                player.R.sendEvent(25, event);
                return;
            }
            // Cases 22 to 28 delegate to the private helpers, which keeps each branch's locals
            // separate.
            case 22:
                postPlayerEvent();
                return;
            case 23:
                replaceSurfaceTexture();
                return;
            case 24: {
                // Takes field b of the d5.f_2 receiver as an o1.u_2 and hands it to the ws
                // consumer in argument. The roles here are the reverse of case 25, where receiver
                // is the consumer.
                o1.u_2 engineResult = (o1.u_2) ((d5.f_2) this.receiver).b;
                ((ws) this.argument).accept(engineResult);
                return;
            }
            case 25:
                ((Consumer) this.receiver).accept((o1.u_2) this.argument);
                return;
            case 26:
                parseAssetResult();
                return;
            case 27:
                unbindServiceConnection();
                return;
            case 28:
                writeBytesToStream();
                return;
            // Covers every kind not listed above. It stores instance in provider.b once and clears
            // provider.a.
            default: {
                pb.p_2 provider = (pb.p_2) this.receiver;
                Provider instance = (Provider) this.argument;
                // provider.b must still equal the pb.p_2.d marker. Any other value means a value
                // has already been stored, and the call throws IllegalStateException.
                if (provider.b != pb.p_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler pending;
                // Reading a and writing a and b happen under the provider's lock, so other code
                // synchronized on provider sees either both changes or neither.
                synchronized (provider) {
                    pending = provider.a;
                    provider.a = null;
                    provider.b = instance;
                }
                // Calling getClass() on the taken value throws NullPointerException when a was
                // already null.
                pending.getClass();
                pending.handle(instance);
                return;
            }
        }
    }
}
