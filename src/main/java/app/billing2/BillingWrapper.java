/*
 * Serves as one tagged holder for unrelated jobs: the int type fixed by each constructor decides
 * what value and extra mean, and each method assumes the matching tag, so a wrong tag fails with
 * ClassCastException. Tag 11 pairs a file lock with its channel, 0 drives billing reconnect
 * callbacks, 1 backs the logEvent family, 3 builds an exit dialog, 5 and 6 expose a root view
 * through getRoot, and 10 and the default tag hold a map or a byte buffer. The logging overloads
 * share value as a mutable context, so a response code stored by one call carries into later
 * entries.
 */
package app.billing2;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;
/*
 * The play_billing names below are internals of a later billing version: the served 7.1.1 has
 * other (or package-private) classes under them, so they point at stand-ins in packages of their
 * own (stubs/billinglog for the event logging, stubs/billingreconnect for the completer).
 */
import billinglog.zzc;
import billinglog.zzhv;
import billinglog.zzhx;
import billinglog.zzib;
import billinglog.zziq;
import billinglog.zzis;
import billinglog.zzja;
import billinglog.zzjg;
import billinglog.zzji;
import billinglog.zzjo;
import billingreconnect.zzp;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.video.videoconverter.base.BaseActivity2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.viewbinding.ViewBindings;

import tasks.PayloadTransformer;
import tasks.ReconnectRunnable;
import app.measurement.tasks.TaskRunner;
import app.ads2.AdCallback;
import app.ads.ui.DialogDismissClickListener;
import app.ads.ui.CancelableAction;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import sequence.PrimaryDefault;
import sequence.SecondaryDefault;
import androidx.constraintlayout.core.PriorityGoalRow;
import solver.LinearVariable;

public final class BillingWrapper implements ReconnectListener, BillingCallbackListener, ViewBinding {
    /**
     * Set once by each constructor and never changed; getRoot and toString branch on it, and other
     * methods assume it, e.g. 11 means value is a FileChannel and extra its FileLock.
     */
    public final int type;

    /**
     * The runtime types of these slots depend on type, and they are not fixed after construction:
     * getUnmodifiableMap fills extra and some logEvent overloads replace value.
     */
    public Object value, extra;

    /**
     * Generic constructor used by acquireLock and bind; it does not check that value and extra
     * match the given type.
     */
    public BillingWrapper(int type, Object value, Object extra) {
        this.type = type;
        this.value = value;
        this.extra = extra;
    }

    // Returns null when the lock file cannot be opened or locked.
    public static BillingWrapper acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file sits in the app's private files directory, so every process of the app
            // contends on the same path, and channel.lock() blocks until no other process holds
            // the lock.
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            // Tag 11 keeps the open channel and its lock together, because releaseFileLock needs
            // both, and nothing else here closes them.
            return new BillingWrapper(11, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in reverse order of acquisition, releasing the lock before closing its
            // channel, and it swallows failures of either step so the null return is always
            // reached.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Fails fast when the toolbar is absent; the root itself is cast to ConstraintLayout, so a
     * root of another type throws ClassCastException instead.
     */
    public static BillingWrapper bind(View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // The message carries the resource name rather than the numeric id, so it points at
            // the layout entry.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BillingWrapper(6, (ConstraintLayout) rootView, toolbar);
    }

    /**
     * Tag 2 stores the list in value and the result in extra, the reverse of the argument order.
     */
    public BillingWrapper(BillingResult billingResult, ArrayList arrayList) {
        type = 2;
        value = arrayList;
        extra = billingResult;
    }

    /**
     * Tag 1 wraps a transport in an AdCallback for the logEvent overloads; any failure during
     * setup only sets callback.failed, so this constructor never throws and the instance is still
     * built.
     */
    public BillingWrapper(Context context, zzis logger) {
        type = 1;
        AdCallback callback = new AdCallback(10, false);
        try {
            TransportRuntime.initialize(context);
            TransportFactory factory = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
            Encoding encoding = Encoding.of("proto");
            PayloadTransformer transformer = new PayloadTransformer(15);

            // Only the "proto" encoding is accepted; if the factory's set lacks it, the
            // IllegalArgumentException is caught below and only marks the callback as failed.
            Set supportedEncodings = CCTDestination.INSTANCE.getSupportedEncodings();
            if (!supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
            }

            callback.transport = factory.getTransport("PLAY_BILLING_LIBRARY", zzji.class, encoding, transformer);

        } catch (Throwable t) {
            callback.failed = true;
        }

        // Every logEvent overload reads extra as this AdCallback and value as the zzis context.
        extra = callback;
        value = logger;
    }

    /**
     * Tag 0 is the reconnect listener: value holds the completer that both reconnect callbacks
     * settle, and extra holds the client whose connectionListener and mainHandler they use. A null
     * client throws NullPointerException here, after value has already been set.
     */
    public BillingWrapper(BillingClient obj, zzp completer) {
        type = 0;
        value = completer;
        Objects.requireNonNull(obj);
        extra = obj;
    }

    /**
     * Tag 3 inflates the exit dialog and checks fifteen child views in a fixed order; i always
     * holds the id being checked, so the throw after the nest names the first view that is
     * missing.
     */
    public BillingWrapper(BaseActivity2 activity, CancelableAction action) {
        type = 3;
        value = action;

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_back_preview_home, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        int i = R.id.ad_advertiser;
        if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
        } else {
            i = R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
            } else {
                i = R.id.ad_call_to_action;
                if (((AppCompatButton) ViewBindings.findChildViewById(view, i)) == null) {
                } else {
                    i = R.id.ad_headline;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                    } else {
                        i = R.id.ad_icon;
                        if (((ImageView) ViewBindings.findChildViewById(view, i)) == null) {
                        } else {
                            i = R.id.ad_media;
                            if (((MediaView) ViewBindings.findChildViewById(view, i)) == null) {
                            } else {
                                i = R.id.ad_stars;
                                if (((RatingBar) ViewBindings.findChildViewById(view, i)) == null) {
                                } else {
                                    i = R.id.ad_view;
                                    if (((NativeAdView) ViewBindings.findChildViewById(view, i)) == null) {
                                    } else {
                                        i = R.id.btn_cancel;
                                        final TextView btnCancelDialog = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (btnCancelDialog == null) {
                                        } else {
                                            i = R.id.btn_exit;
                                            final TextView btnExitDialog = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (btnExitDialog == null) {
                                            } else {
                                                i = R.id.iv_default;
                                                if (((ImageView) ViewBindings.findChildViewById(view, i)) == null) {
                                                } else {
                                                    i = R.id.layout_ad_native;
                                                    final FrameLayout frLayoutLoadAds = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                    if (frLayoutLoadAds == null) {
                                                    } else {
                                                        i = R.id.layoutLoadingAd;
                                                        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, i)) == null) {
                                                        } else {
                                                            i = R.id.textTitleExit;
                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                                            } else {
                                                                i = R.id.view_ad;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) == null) {
                                                                } else {
                                                                    // Reached only when every lookup succeeded; the root
                                                                    // of the inflated layout is assumed to be a
                                                                    // RelativeLayout.
                                                                    final RelativeLayout viewDialog = (RelativeLayout) view;
                                                                    final SharedPreferences pref = activity.getSharedPreferences("video_maker_preference", 0);
                                                                    Intrinsics.checkNotNullExpressionValue(pref, "getSharedPreferences(...)");
                                                                    pref.getBoolean("pref_is_pro", false);
                                                                    // 8 is View.GONE, so the native ad container starts
                                                                    // hidden.
                                                                    frLayoutLoadAds.setVisibility(8);
                                                                    // Both buttons get a DialogDismissClickListener
                                                                    // bound to this wrapper; the second argument, 0 for
                                                                    // exit and 1 for cancel, is all that tells them
                                                                    // apart.
                                                                    btnExitDialog.setOnClickListener(new DialogDismissClickListener(this, 0));
                                                                    btnCancelDialog.setText(activity.getString(R.string.cancel));
                                                                    btnCancelDialog.setOnClickListener(new DialogDismissClickListener(this, 1));

                                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                                                    alertDialogBuilder.setView(viewDialog);
                                                                    // extra ends up holding the built dialog while value
                                                                    // holds the action, and the return skips the
                                                                    // missing-view throw below.
                                                                    extra = alertDialogBuilder.create();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with i still set to that view's id; if btn_exit is
        // absent, for instance, the message names R.id.btn_exit.
        String resourseName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourseName));
    }

    /**
     * Tag 5 keeps the LinearLayout in value so that getRoot takes its LinearLayout branch.
     */
    public BillingWrapper(LinearLayout query, EditText pairs, TextView textView) {
        type = 5;
        value = query;
        extra = pairs;
    }

    /**
     * Tag 4 stores the row in extra and leaves value null, so toString on such an instance yields
     * "[ ] null".
     */
    public BillingWrapper(PriorityGoalRow goalRow) {
        type = 4;
        extra = goalRow;
    }

    /**
     * Tag 7 keeps the sequence in value and the mapper in extra.
     */
    public BillingWrapper(Sequence comp, Function1 order) {
        type = 7;
        PrimaryDefault primaryDefault = PrimaryDefault.INSTANCE;
        SecondaryDefault secondaryDefault = SecondaryDefault.INSTANCE;
        value = comp;
        extra = order;
    }

    /**
     * The argument doubles as the tag. 9 leaves both slots null; 10 starts an empty HashMap for
     * getUnmodifiableMap; any other number, e.g. 8, puts a buffer with 512 bytes of initial
     * capacity in value and a DataOutputStream over it in extra, so bytes written through extra
     * pile up in value.
     */
    public BillingWrapper(int capacity) {
        this.type = capacity;
        switch (capacity) {
            case 9:
                return;
            case 10:
                value = new HashMap<>();
                return;
            default:
                ByteArrayOutputStream out = new ByteArrayOutputStream(512);
                value = out;
                extra = new DataOutputStream(out);
                return;
        }
    }

    @Override
    public View getRoot() {
        // Only tag 5 holds a LinearLayout; every other tag is cast to ConstraintLayout, which fits
        // tag 6 from bind and throws for tags whose value is not a view.
        switch (type) {
            case 5:
                return (LinearLayout) this.value;
            default:
                return (ConstraintLayout) this.value;
        }
    }

    @Override
    public void onReconnectFinished(BillingResult billingResult) {
        // Valid only on a tag 0 instance: it settles the completer with the result first, then
        // hands listener notification to the main thread.
        zzc.zzm("BillingClient", "Reconnection finished with result: " + billingResult.getResponseCode());
        try {
            ((zzp) value).zzb(billingResult);
        } catch (Throwable t) {
            zzc.zzo("BillingClient", "Exception setting completer.", t);
        }
        // The completer is settled even when no connection listener is registered; the return
        // below skips only the listener notification.
        BillingClient billingClient = (BillingClient) this.extra;
        if (billingClient.connectionListener == null) return;
        // The task receives this wrapper, the result and the code 27, and it is what reaches the
        // listener.
        TaskRunner taskRunner = new TaskRunner(
                this,
                billingResult,
                27,
                false
        );
        // Runs the task inline when already on the main looper; otherwise it is posted to the
        // client's mainHandler, so the calling thread never runs the listener itself.
        if (Looper.myLooper() == Looper.getMainLooper()) taskRunner.run();
        else billingClient.mainHandler.post(taskRunner);
    }

    @Override
    public void onReconnectFailed() {
        // Mirrors onReconnectFinished, but settles the completer with the fixed RECONNECT_FAILED
        // result and dispatches a ReconnectRunnable built with code 12.
        zzc.zzm("BillingClient", "Reconnection attempt failed.");
        try {
            ((zzp) value).zzb(BillingResponseCode.RECONNECT_FAILED);
        } catch (Throwable t) {
            zzc.zzo("BillingClient", "Exception setting completer.", t);
        }
        BillingClient billingClient = (BillingClient) this.extra;
        if (billingClient.connectionListener == null) return;

        ReconnectRunnable reconnectRunnable = new ReconnectRunnable(this, 12);
        if (Looper.myLooper() == Looper.getMainLooper()) reconnectRunnable.run();
        else billingClient.mainHandler.post(reconnectRunnable);
    }

    /**
     * Tag 10 only. The first call copies the HashMap into a read-only map and caches it in extra,
     * and later calls return that same snapshot, so entries put into value afterwards do not
     * appear; synchronized so that concurrent first calls build a single snapshot.
     */
    public synchronized Map getUnmodifiableMap() {
        this.extra = this.extra != null ? (Map) this.extra : Collections.unmodifiableMap(new HashMap((HashMap) value));
        return (Map) this.extra;
    }

    /**
     * Tag 11 only: it releases the lock before closing the channel, and an IOException is logged,
     * not rethrown.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) extra).release();
            ((FileChannel) value).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Sends the event with the context currently in value, unchanged; any failure, including a
     * value of the wrong type, is logged and swallowed.
     */
    public void logEvent(zzhx event) {
        try {
            logEvent(event, (zzis) value);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The response code is stamped into the context and written back to value, so it persists for
     * later calls, while the attempt is added only to a copy for this entry. For example,
     * logEvent(e, 6, 2) leaves value with code 6 and no attempt, and the sent entry carries both;
     * an attempt of 0 adds no attempt field.
     */
    public void logEvent(zzhx event, int responseCode, long attempt) {
        try {
            zziq contextBuilder = (zziq) ((zzis) value).zzm();
            contextBuilder.zzm(responseCode);
            zzis logContext = (zzis) contextBuilder.zze();
            value = logContext;
            if (attempt != 0) {
                zziq attemptBuilder = (zziq) logContext.zzm();
                attemptBuilder.zzo(attempt);
                logContext = (zzis) attemptBuilder.zze();
            }
            logEvent(event, logContext);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Rebuilds the event with the flag set in its details and sends it; value is left untouched,
     * and a non-zero attempt goes only into a copy of the context for this call.
     */
    public void logEvent(zzhx event, long attempt, boolean flag) {
        try {
            zzhv eventBuilder = (zzhv) event.zzm();
            zzja detailsBuilder = (zzja) event.zzB().zzm();
            detailsBuilder.zza(flag);
            eventBuilder.zzn(detailsBuilder);
            zzhx updatedEvent = (zzhx) eventBuilder.zze();
            zzis logContext;
            if (attempt == 0) {
                logContext = (zzis) value;
            } else {
                zziq attemptBuilder = (zziq) ((zzis) value).zzm();
                attemptBuilder.zzo(attempt);
                logContext = (zzis) attemptBuilder.zze();
            }
            logEvent(updatedEvent, logContext);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Combines the two overloads above: the response code persists into value, while the flag
     * changes only this event and the attempt only this entry's context.
     */
    public void logEvent(zzhx event, int responseCode, long attempt, boolean flag) {
        try {
            zziq contextBuilder = (zziq) ((zzis) value).zzm();
            contextBuilder.zzm(responseCode);
            this.value = contextBuilder.zze();
            zzhv eventBuilder = (zzhv) event.zzm();
            zzja detailsBuilder = (zzja) event.zzB().zzm();
            detailsBuilder.zza(flag);
            eventBuilder.zzn(detailsBuilder);
            zzhx updatedEvent = (zzhx) eventBuilder.zze();
            zzis logContext;
            if (attempt == 0) {
                logContext = (zzis) value;
            } else {
                zziq attemptBuilder = (zziq) ((zzis) value).zzm();
                attemptBuilder.zzo(attempt);
                logContext = (zzis) attemptBuilder.zze();
            }
            logEvent(updatedEvent, logContext);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Builds an entry from the current context plus extraEvent and sends it through the AdCallback
     * in extra; unlike the overloads below it has no null guard, so a null extraEvent reaches the
     * builder inside the try.
     */
    public void logEvent(zzjo extraEvent) {
        try {
            AdCallback callback = (AdCallback) extra;
            zzjg logBuilder = zzji.zzc();
            logBuilder.zzn((zzis) value);
            logBuilder.zzo(extraEvent);
            callback.log((zzji) logBuilder.zze());
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Final step for the zzhx overloads: a null event is dropped silently, otherwise one entry
     * with the given context goes to the AdCallback in extra.
     */
    public void logEvent(zzhx event, zzis logContext) {
        if (event == null) {
            return;
        }
        try {
            zzjg logBuilder = zzji.zzc();
            logBuilder.zzn(logContext);
            logBuilder.zza(event);
            zzji entry = (zzji) logBuilder.zze();
            AdCallback callback = (AdCallback) extra;
            callback.log(entry);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same path as the zzhx variant, except the event goes in through zzl instead of zza.
     */
    public void logEvent(zzib otherEvent, zzis logContext) {
        if (otherEvent == null) {
            return;
        }
        try {
            zzjg logBuilder = zzji.zzc();
            logBuilder.zzn(logContext);
            logBuilder.zzl(otherEvent);
            zzji entry = (zzji) logBuilder.zze();
            AdCallback callback = (AdCallback) extra;
            callback.log(entry);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public String toString() {
        // Tag 4 treats value as a LinearVariable and prints its first nine strengths between
        // brackets, followed by value's own string; a null value gives "[ ] null". All other tags
        // fall back to Object.toString.
        switch (type) {
            case 4:
                String string = "[ ";
                if (value != null) {
                    for (int i = 0; i < 9; i++)
                        string = new StringBuilder(string).append(((LinearVariable) value).strengths[i]).append(" ").toString();
                }
                return string + "] " + (LinearVariable) value;
            default:
                return super.toString();
        }
    }
}
