/*
 * Dispatches broadcasts to one of many handlers chosen by the kind fixed at construction. The
 * target field holds the object that handler acts on and is cast to the type that kind expects.
 * Branches cover constraint-tracker intents, screen on and off, a capabilities update,
 * pro-purchase updates in several activities, measurement trigger notices, proxy changes and
 * connectivity flips. A default branch classifies the active network into an integer and reports
 * it. A kind paired with a target of the wrong type fails with a ClassCastException on the first
 * broadcast.
 */
package app.binding.batchexport;

import dramerex.si3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.audio.videoformat.formatchanger.videoconverter.R;
/* zzpd: a later measurement SDK's static flag check; 21.3.0 has other members under this name (stubs/measurementflags) */
import measurementflags.zzpd;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.SettingActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import d2.j;

import androidx.fragment.app.Fragment;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Util;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestTracker;

import i.v_2;

import studio.VideoConverterFragment;

import app.media.loader.SelectionMode;

import app.binding.batch.ImageGridBinding;
import app.binding.batch.SelectAudioBinding;
import databinding.SelectMediaBinding;

import app.export3.MediaRecord;

import app.measurement.tasks.f1;
import app.measurement.tasks.i1_2;
import app.measurement.tasks.l3_2;
import app.measurement.tasks.DiagnosticLogger;

import kotlin.text.StringsKt;

import org.chromium.net.ProxyChangeListener;

import x1.m_2;
import x1.n_2;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch and so also fixes which type target must have.
     */
    public final int kind;
    /**
     * Object each branch works on; it is cast per kind, so it must match the type that branch
     * expects.
     */
    public final Object target;

    /**
     * The boolean parameter is never read; this behaves like the (Object, int) constructor with
     * its arguments in the other order.
     */
    public ActionReceiver(int i, Object obj, boolean z) {
        super();
        this.kind = i;
        this.target = obj;
    }

    public ActionReceiver(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Defaults to kind 1, the screen on and off branch, acting on the shared si3.d instance.
     */
    public ActionReceiver() {
        super();
        this.kind = 1;
        this.target = si3.d;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Only the default branch uses this value. It stays 0 unless the active network lookup
        // succeeds and assigns one; for example, after a SecurityException it is still 0 when
        // reported.
        int connectivityType = 0;
        switch (this.kind) {
            case 0:
                // A null intent is ignored rather than forwarded to handleIntent.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) this.target).onBroadcastReceive(intent);
                    return;
                }
                return;
            case 1:
                // Only the two screen actions change anything; any other action returns with
                // nothing done. In both cases the dispatcher's a is called with its c field first,
                // and b is set only after a returns.
                boolean booleanValue = intent.getAction().equals("android.intent.action.SCREEN_OFF");
                si3 screenStateDispatcher = (si3) this.target;
                if (booleanValue) {
                    screenStateDispatcher.a(true, screenStateDispatcher.c);
                    screenStateDispatcher.b = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    screenStateDispatcher.a(false, screenStateDispatcher.c);
                    screenStateDispatcher.b = false;
                }
                return;
            case 2:
                // The sticky copy delivered at registration is skipped, so only broadcasts sent
                // afterwards are turned into a value by d2.e_2.b and passed to a.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                d2.i_2 capabilitiesReceiver = (d2.i_2) this.target;
                capabilitiesReceiver.a(d2.e_2.b(context, intent, (AudioAttributes) capabilitiesReceiver.j, (j) capabilitiesReceiver.i));
                return;
            case 3:
                BatchExportActivity batchExportActivity = (BatchExportActivity) this.target;
                // Acts only while the activity is alive, on the key_update_pro action as checked
                // by StringsKt.equals, and once the activity reports pro; otherwise the broadcast is
                // dropped.
                if (!batchExportActivity.isFinishing() && !batchExportActivity.isDestroyed() && context != null && intent != null && StringsKt.equals(intent.getAction(), "key_update_pro", false) && batchExportActivity.isPro()) {
                    batchExportActivity.refreshProViews();
                    return;
                }
                return;
            case 4:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Pro status is rechecked, with the activity still alive, before touching views.
                // On success the pro menu item is hidden and the frame container is set to 8
                // (View.GONE).
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed() && context != null && intent != null && StringsKt.equals(intent.getAction(), "key_update_pro", false)) {
                    int noRequest = HomeActivity.NO_REQUEST;
                    if (homeActivity.isPro() && !homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                        ((ImageGridBinding) homeActivity.getBinding()).toolbar.getMenu().findItem(R.id.item_pro).setVisible(false);
                        ((ImageGridBinding) homeActivity.getBinding()).frameContainer.setVisibility(8);
                    }
                }
                return;
            case 5:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // Same guards as the batch export branch, written as early returns; any failing
                // check leaves the buttons unchanged.
                if (settingActivity.isFinishing() || settingActivity.isDestroyed() || context == null || intent == null || !StringsKt.equals(intent.getAction(), "key_update_pro", false) || !settingActivity.isPro()) {
                    return;
                }
                settingActivity.refreshProButtons();
                return;
            case 6:
                ((v_2) this.target).m();
                return;
            case 7:
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
                // Liveness and action are checked first. Pro status here then comes from
                // the Application rather than from the activity.
                if (selectAudioActivity.isFinishing() || selectAudioActivity.isDestroyed() || context == null || intent == null || !StringsKt.equals(intent.getAction(), "key_update_pro", false)) {
                    return;
                }
                VideoConverterApplication audioApplication = VideoConverterApplication.instance;
                if (!audioApplication.isPro()) {
                    return;
                }
                SelectionMode selectionMode = selectAudioActivity.selectionMode;
                // In MULTI_SELECT mode, the item the user picked before upgrading is now added, if
                // one is pending. In FORMAT mode, the fragment in main_container refreshes its
                // selections only when it is a VideoConverterFragment whose t() returns true.
                if (selectionMode == SelectionMode.MULTI_SELECT) {
                    AudioData audioData = selectAudioActivity.pendingAudio;
                    if (audioData != null) {
                        selectAudioActivity.addSelectedAudio(audioData);
                    }
                } else if (selectionMode == SelectionMode.FORMAT) {
                    Fragment fragment = selectAudioActivity.getSupportFragmentManager().findFragmentById(R.id.main_container);
                    if (fragment instanceof VideoConverterFragment) {
                        VideoConverterFragment videoConverterFragment = (VideoConverterFragment) fragment;
                        if (videoConverterFragment.isAdded()) {
                            videoConverterFragment.refreshSelections();
                        }
                    }
                }
                ((SelectAudioBinding) selectAudioActivity.getBinding()).proBanner.setVisibility(8);
                selectAudioActivity.removeUpgradeDialog();
                return;
            case 8:
                SelectMediaActivity selectMediaActivity = (SelectMediaActivity) this.target;
                // Mirrors the audio branch, with media records and CONVERTER mode in place of
                // audio data and FORMAT mode.
                if (selectMediaActivity.isFinishing() || selectMediaActivity.isDestroyed() || context == null || intent == null || !StringsKt.equals(intent.getAction(), "key_update_pro", false)) {
                    return;
                }
                VideoConverterApplication mediaApplication = VideoConverterApplication.instance;
                if (!mediaApplication.isPro()) {
                    return;
                }
                SelectionMode selectionMode2 = selectMediaActivity.selectionMode;
                if (selectionMode2 == SelectionMode.MULTI_SELECT) {
                    MediaRecord mediaRecord = selectMediaActivity.pendingMedia;
                    if (mediaRecord != null) {
                        selectMediaActivity.selectMedia(mediaRecord);
                    }
                } else if (selectionMode2 == SelectionMode.CONVERTER) {
                    Fragment fragment = selectMediaActivity.getSupportFragmentManager().findFragmentById(R.id.main_container);
                    if (fragment instanceof VideoConverterFragment) {
                        VideoConverterFragment videoConverterFragment2 = (VideoConverterFragment) fragment;
                        if (videoConverterFragment2.isAdded()) {
                            videoConverterFragment2.refreshSelections();
                        }
                    }
                }
                ((SelectMediaBinding) selectMediaActivity.getBinding()).proBanner.setVisibility(8);
                selectMediaActivity.removeUpgradeDialog();
                return;
            case 9:
                i1_2 config = (i1_2) this.target;
                // Each rejected intent is logged through logger.O and returns without scheduling
                // work. This covers a null intent, a null action, and any action other than
                // TRIGGERS_AVAILABLE.
                if (intent == null) {
                    DiagnosticLogger logger = config.i;
                    i1_2.d(logger);
                    logger.warning.logMessage("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    DiagnosticLogger logger = config.i;
                    i1_2.d(logger);
                    logger.warning.logMessage("App receiver called with null action");
                } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    DiagnosticLogger logger = config.i;
                    i1_2.d(logger);
                    logger.warning.logMessage("App receiver called with unknown action");
                } else if (zzpd.zza() && config.g.F0(null, l8.w_2.B0)) {
                    DiagnosticLogger logger = config.i;
                    i1_2.d(logger);
                    logger.verbose.logMessage("App receiver notified triggers are available");
                    f1 scheduler = config.j;
                    i1_2.d(scheduler);
                    l3_2 task = new l3_2(2);
                    task.b = config;
                    scheduler.D0(task);
                }
                return;
            case 10:
                int unused = cf.c_2.a;
                // With the constant on the left, a null action does not throw; any other action is
                // ignored.
                if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                    ((ProxyChangeListener) this.target).updateProxyConfigFromConnectivityManager(intent);
                    return;
                }
                return;
            case 11:
                s6.c_2 monitor = (s6.c_2) this.target;
                // The old value is saved before recomputing from the context, so listeners hear
                // only actual changes. For example, false to true calls g() on listener.b while
                // holding the lock on listener.d, whereas true to false does nothing further.
                boolean wasConnected = monitor.c;
                monitor.c = s6.c_2.j(context);
                if (wasConnected != ((s6.c_2) this.target).c) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean isConnected = ((s6.c_2) this.target).c;
                    }
                    s6.c_2 changedMonitor = (s6.c_2) this.target;
                    a2.c_2 listener = changedMonitor.b;
                    boolean connected = changedMonitor.c;
                    if (connected) {
                        synchronized (((RequestManager) listener.d)) {
                            ((RequestTracker) listener.b).restartRequests();
                        }
                        return;
                    }
                    listener.getClass();
                    return;
                }
                return;
            default:
                // Classifies the active network into connectivityType. No network, or one that is
                // not connected, gives 1; type 1 gives 2; types 0, 4 and 5 are split by subtype;
                // type 6 gives 5; type 9 gives 7; and any other type gives 8.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            connectivityType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                connectivityType = 2;
                            } else if (type == 0 || type == 4 || type == 5) {
                                // Subtypes 1 and 2 give 3; subtypes 3 to 12, 14, 15 and 17 give 4;
                                // 13 gives 5; 18 gives 2; 19 and unlisted values give 6. Subtype
                                // 20 gives 9 only when Util.SDK_INT is at least 29 and otherwise
                                // leaves the value at 0.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        connectivityType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        connectivityType = 4;
                                        break;
                                    case 13:
                                        connectivityType = 5;
                                        break;
                                    case 18:
                                        connectivityType = 2;
                                        break;
                                    case 19:
                                    default:
                                        connectivityType = 6;
                                        break;
                                    case 20:
                                        if (Util.SDK_INT >= 29) {
                                            connectivityType = 9;
                                        }
                                        break;
                                }
                            } else if (type != 6) {
                                if (type != 9) {
                                    connectivityType = 8;
                                } else {
                                    connectivityType = 7;
                                }
                            } else {
                                connectivityType = 5;
                            }
                        }
                    } catch (SecurityException unused3) {
                    }
                }
                int sdkInt = Util.SDK_INT;
                n_2 onNetworkChangeListener = (n_2) this.target;
                // A result of 5 when sdkInt is 31 or higher goes through a TelephonyManager
                // callback built around the listener instead of being reported here. Every other
                // combination is reported directly through n_2.b.
                if (sdkInt >= 31 && connectivityType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        m_2 callback = new m_2(onNetworkChangeListener);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException unused2) {
                        n_2.b(onNetworkChangeListener, 5);
                    }
                } else {
                    n_2.b(onNetworkChangeListener, connectivityType);
                }
                return;
        }
    }
}
