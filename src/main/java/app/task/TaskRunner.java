/*
 * Runs one of about thirty unrelated jobs on a single Runnable, chosen by the integer kind. Each
 * job reads its two untyped operands from first and second and casts them to the types it needs.
 * Callers build an instance with a kind and its operands, then hand it to an executor, handler,
 * view or worker thread. Some jobs repost the same instance to run again later: the recycler
 * return, swipe settling and delayed measurement branches. Two long jobs sit in helper methods:
 * notifyConnected finishes a remote-service bind and drains queued work, and initializeMeasurement
 * builds the measurement runtime and applies startup consent defaults. Every throwable leaving run
 * is rethrown unchanged.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import workers.ConstraintTrackingWorker;

import persist.BaseViewHolder;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.b1_2;
import com.google.android.gms.internal.base.zao;
import measurementinternal.zzbz;
import measurementinternal.zzdl;
import measurementflags.zznb;
import measurementflags.zzpd;
import measurementflags.zzpp;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.material.behavior.SwipeDismissBehavior;

import cronet.CronetRequestCallback;
import cronet.RedirectState;
import cronet.RequestFinishedDetails;
import cronet.RequestFinishedListener;
import ef.g1_2;

import internal.J.N;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppInfo;
import app.measurement.tasks.ConsentSettings;
import app.measurement.tasks.ConsentType;
import measurement.ConsentValue;
import measurement.InitConfig;
import measurement.MeasurementApi;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementTask;
import measurement.MeasurementUtils;
import measurement.ResourceNames;
import measurement.ServiceBinder;
import measurement.ServiceClient;
import measurement.SessionManager;
import app.measurement.tasks.TaskScheduler;
import measurement.TcfPreferenceListener;
import measurement.TriggerUri;
import measurement.WorkerTask;

import org.chromium.net.impl.CronetUrlRequestContext;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}, on the two objects it holds.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run and in toString. It is final, so an instance always does the same
     * job. Values 0 to 28 have their own branches, and any other value falls through to the
     * default branch, which updates the stored current id.
     */
    public final int kind;
    /**
     * The first operand, whose type depends on kind: the future for 0, the request for 12 and 13,
     * the listener for 14, and so on. It is public and mutable so that code using the int-only
     * constructor can assign it afterwards.
     */
    public Object first;
    public Object second;

    /**
     * Leaves both operands null. The caller must set first and second before run, because every
     * branch casts and dereferences at least one of them.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Completes a connection. first is the binding whose manager is updated and second is the
     * IBinder the system delivered. The steps run in order: reset the retry count, wrap the binder
     * as the service interface, post a connected notice to each listener, link to death, clear the
     * connecting flag, then drain the pending tasks. The service must be assigned before the queue
     * drains because queued tasks run against manager.service.
     */
    private final void notifyConnected() {
        hsdp.ServiceConnectionManager manager = ((hsdp.ServiceBinding) first).manager;
        // A successful connect restarts reconnect counting from zero.
        manager.reconnectAttempts = 0;
        manager.service = (IInterface) manager.interfaceFactory.asInterface((IBinder) second);
        Log.i("ServiceConnMgrImpl", "notifyOnConnected");
        // Iterating a CopyOnWriteArrayList never throws ConcurrentModificationException if clients
        // register or leave meanwhile. Each client gets a ClientTask of kind 1 posted to the
        // manager's handler rather than run inline here.
        for (hsdp.HsdpClient client : (CopyOnWriteArrayList<hsdp.HsdpClient>) manager.listeners) {
            client.getClass();
            Log.i("HsdpClientImpl", "HSDP bound service connected");
            client.manager.getHandler().post(new hsdp.ClientTask(client, 1));
        }
        // 4 is Log.INFO, so this line is printed only when the tag is loggable at info level.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "linkToDeath");
        }
        try {
            // linkToDeath makes the remote binder call deathRecipient when its process dies. A
            // RemoteException is only logged, so the connection still counts as made and the
            // queued work below still runs.
            IInterface service = manager.service;
            if (service == null) {
                throw null;
            }
            ((IInterface) service).asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
        }
        // The attempt is marked finished before the queued tasks run.
        manager.connecting = false;
        // The queue is drained while its own lock is held. Any thread adding a task waits until
        // run and clear have both finished, so nothing can slip in between them and be dropped
        // unrun. A task that throws skips the clear, and the remaining entries stay queued.
        synchronized (manager.pendingTasks) {
            for (Runnable runnable : (ArrayList<Runnable>) manager.pendingTasks) {
                runnable.run();
            }
            manager.pendingTasks.clear();
        }
    }

    // Initializes the measurement components and applies the startup consent defaults.
    private final void initializeMeasurement() {
        // second is the runtime and first is the InitConfig. Components are created and published
        // on the runtime in a fixed order. Platform state, identity, data store and service client
        // come first. Then utils, preferences and identity complete their one-time setup, each
        // bumping initializedComponents so the count can be checked against expectedComponents
        // further down.
        MeasurementRuntime runtime = (MeasurementRuntime) second;
        TaskScheduler scheduler = runtime.scheduler;
        // Everything below reads and writes runtime fields without locks, so the scheduler's
        // worker-thread check is done before any component is built.
        MeasurementRuntime.requireComponent(scheduler);
        scheduler.checkOnWorkerThread();
        measurement.PlatformState platformState = new measurement.PlatformState(runtime);
        platformState.markInitialized();
        runtime.platformState = platformState;
        InitConfig initConfig = (InitConfig) first;
        // The identity starts fresh: lastResetTime is zero, currentId is null, and the client
        // version comes from the init config.
        long clientVersion = initConfig.clientVersion;
        measurement.AppIdentity identity = new measurement.AppIdentity(runtime);
        identity.lastResetTime = 0L;
        identity.currentId = null;
        identity.clientVersion = clientVersion;
        identity.initialize();
        runtime.identity = identity;
        measurement.LocalDataStore dataStore = new measurement.LocalDataStore(runtime);
        dataStore.initialize();
        runtime.dataStore = dataStore;
        ServiceClient serviceClient = new ServiceClient(runtime);
        serviceClient.initialize();
        runtime.serviceClient = serviceClient;
        // Utils, preferences and identity all share one-shot guards: a second call throws
        // IllegalStateException, and setup ends by incrementing the runtime counter and setting
        // initialized. Calling this job twice on one runtime therefore fails here.
        MeasurementUtils utils = runtime.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // The seed comes from SecureRandom, and zero is treated as no value. A zero draw is
        // retried once, and a second zero draw logs a warning.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.getLog().warning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(nextLong);
        ((MeasurementRuntime) utils.runtime).initializedComponents.incrementAndGet();
        utils.initialized = true;
        app.measurement.tasks.PreferenceStore prefs = runtime.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the named preferences file with mode 0, MODE_PRIVATE. hasBeenOpened takes the
        // stored flag, so it is false only on the very first run, and in that case the flag is
        // written true with apply, which commits asynchronously.
        if (!(prefs.hasBeenOpened = (prefs.preferences = ((MeasurementRuntime) prefs.runtime).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                .getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // The session timeout from the feature flag is clamped to be non-negative, so a flag value
        // of -5 becomes 0 before TimeoutPreference is built.
        long max = Math.max(0L, ((Long) app.measurement.tasks.FeatureFlags.SESSION_TIMEOUT.resolve(null)).longValue());
        prefs.sessionTimeout = new timing.TimeoutPreference(prefs, max);
        ((MeasurementRuntime) prefs.runtime).initializedComponents.incrementAndGet();
        prefs.initialized = true;
        measurement.AppIdentity appIdentity = runtime.identity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementRuntime identityRuntime = (MeasurementRuntime) appIdentity.runtime;
        Context context = identityRuntime.context;
        String resourcePackage = identityRuntime.resourcePackage;
        String packageName = context.getPackageName();
        Context appContext = identityRuntime.context;
        PackageManager packageManager = appContext.getPackageManager();
        // Defaults used when PackageManager is missing or a lookup fails: installer "unknown",
        // version name "Unknown", and version code Integer.MIN_VALUE.
        String emptyId = "";
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            app.measurement.tasks.DiagnosticLogger logger = appIdentity.getLog();
            app.measurement.tasks.LogLabel label = app.measurement.tasks.DiagnosticLogger.forAppId(packageName);
            logger.error.logArg("PackageManager is null, app identity information might be inaccurate. appId", label);
        } else {
            try {
                // getInstallerPackageName throws IllegalArgumentException for an unknown package,
                // and in that case installer keeps the "unknown" default.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                app.measurement.tasks.DiagnosticLogger logger = appIdentity.getLog();
                app.measurement.tasks.LogLabel label = app.measurement.tasks.DiagnosticLogger.forAppId(packageName);
                logger.error.logArg("Error retrieving app installer package name. appId", label);
            }
            // Installer names are normalized. A null result, meaning no recorded installer,
            // becomes "manual_install". The one store package named in the comparison becomes an
            // empty string, and any other installer name is kept as returned.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // Flag 0 asks for basic package info only. An empty application label leaves
                // appName as "Unknown". appName is used only in the error message if the package
                // cannot be found.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                app.measurement.tasks.DiagnosticLogger logger = appIdentity.getLog();
                app.measurement.tasks.LogLabel label = app.measurement.tasks.DiagnosticLogger.forAppId(packageName);
                logger.error.logArgs("Error retrieving package info. appId, appName", label, appName);
            }
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackageName = installer;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        appIdentity.appStoreVersion = 0L;
        String appId = identityRuntime.appId;
        // The runtime's appId is reused as the admob id only when it is non-empty and the origin
        // is exactly "am".
        int useAppIdAsAdmob = !TextUtils.isEmpty(appId) && "am".equals(identityRuntime.origin) ? 1 : 0;
        int collectionState = identityRuntime.getCollectionState();
        // States 1 to 8 each log their own reason, at verbose, info or config-warning level. Any
        // other value logs both a generic disabled message and an internal error. Only state 0
        // counts as enabled for the log further down.
        switch (collectionState) {
            case 0:
                appIdentity.getLog().verbose.log("App measurement collection enabled");
                break;
            case 1:
                appIdentity.getLog().info.log("App measurement deactivated via the manifest");
                break;
            case 2:
                appIdentity.getLog().verbose.log("App measurement deactivated via the init parameters");
                break;
            case 3:
                appIdentity.getLog().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appIdentity.getLog().info.log("App measurement disabled via the manifest");
                break;
            case 5:
                appIdentity.getLog().verbose.log("App measurement disabled via the init parameters");
                break;
            case 6:
                appIdentity.getLog().configWarning
                        .log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appIdentity.getLog().info.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appIdentity.getLog().info.log("App measurement disabled due to denied storage consent");
                break;
            default:
                appIdentity.getLog().info.log("App measurement disabled");
                appIdentity.getLog().internalError.log("Invalid scion state in identity");
                break;
        }
        int collectionEnabled = collectionState == 0 ? 1 : 0;
        // Both ids are reset to empty first, so a failed resource lookup leaves empty ids rather
        // than values from an earlier run. The admob id is then replaced with appId if the origin
        // check passed.
        appIdentity.gmpAppId = "";
        appIdentity.admobAppId = "";
        if (useAppIdAsAdmob != 0) {
            appIdentity.admobAppId = appId;
        }
        try {
            Resources resources = appContext.getResources();
            // The resource package is the explicit resourcePackage when one is set, and otherwise
            // the one ResourceNames reports for the context. getIdentifier returns 0 for a missing
            // name, which is treated the same as NotFoundException: the value is null.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceNames.getResourcePackage(appContext));
            String string;
            if (identifier != 0) {
                try {
                    string = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            appIdentity.gmpAppId = !TextUtils.isEmpty(string) ? string : emptyId;
            // admob_app_id is read only when google_app_id was found. In that case it overwrites
            // any appId-derived admob id, even with null when the resource is missing.
            if (!TextUtils.isEmpty(string)) {
                Resources admobResources = appContext.getResources();
                int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string",
                        !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceNames.getResourcePackage(appContext));
                String admobString;
                if (admobIdentifier != 0) {
                    try {
                        admobString = admobResources.getString(admobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        admobString = null;
                    }
                } else {
                    admobString = null;
                }
                appIdentity.admobAppId = admobString;
            }
            // The enabled message shows the gmp id, or the admob id when the gmp id is empty.
            if (collectionEnabled != 0) {
                appIdentity.getLog().verbose
                        .logArgs("App measurement enabled for app package, google app id", appIdentity.packageName,
                        TextUtils.isEmpty(appIdentity.gmpAppId) ? appIdentity.admobAppId : appIdentity.gmpAppId);
            }
        } catch (IllegalStateException e) {
            app.measurement.tasks.DiagnosticLogger logger = appIdentity.getLog();
            app.measurement.tasks.LogLabel label = app.measurement.tasks.DiagnosticLogger.forAppId(packageName);
            logger.error.logArgs("Fetching Google App Id failed with exception. appId", label, e);
        }
        // Stays null unless the metadata names a non-empty string array whose entries all pass the
        // event-name check.
        appIdentity.safelistedEvents = null;
        app.measurement.tasks.MeasurementConfig identityConfig = identityRuntime.config;
        identityConfig.getClass();
        com.google.android.gms.common.internal.g0_2.e("analytics.safelisted_events");
        // The metadata value is the resource id of a string array, not the names themselves. A
        // null metadata bundle is logged as an error and treated as no safelist.
        BaseBundle bundle = identityConfig.getMetadata();
        Integer integer;
        if (bundle == null) {
            identityConfig.getLog().error.log("Failed to load metadata: Metadata bundle is null");
            integer = null;
        } else if (bundle.containsKey("analytics.safelisted_events")) {
            integer = bundle.getInt("analytics.safelisted_events");
        } else {
            integer = null;
        }
        List list;
        if (integer != null) {
            try {
                String[] stringArray = ((MeasurementRuntime) identityConfig.runtime).context.getResources().getStringArray(integer);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                identityConfig.getLog().error.logArg("Failed to load string array from metadata: resource not found", e);
                list = null;
            }
        } else {
            list = null;
        }
        // The labeled blocks decide the outcome. An empty list logs a warning and keeps null. A
        // list with any name failing isValidEventName also keeps null: with two names where the
        // second fails, the whole list is dropped rather than filtered. Only a list where every
        // name passes reaches the assignment.
        checkSafelist: {
            assignSafelist: {
                if (list != null) {
                    if (list.isEmpty()) {
                        appIdentity.getLog().configWarning.log("Safelisted event list is empty. Ignoring");
                        break checkSafelist;
                    }
                    Iterator iterator = list.iterator();
                    String eventName;
                    do {
                        if (!iterator.hasNext()) {
                            break assignSafelist;
                        }
                        eventName = (String) iterator.next();
                    } while (appIdentity.getUtils().isValidEventName("safelisted event", eventName));
                    break checkSafelist;
                }
            }
            appIdentity.safelistedEvents = list;
        }
        // The instant-app flag is computed only when a PackageManager exists, and is 1 for an
        // instant app, otherwise 0.
        if (packageManager != null) {
            appIdentity.instantAppFlag = platform.AppChecks.isInstantApp(appContext) ? 1 : 0;
        } else {
            appIdentity.instantAppFlag = 0;
        }
        identityRuntime.initializedComponents.incrementAndGet();
        appIdentity.initialized = true;
        app.measurement.tasks.DiagnosticLogger log = runtime.log;
        MeasurementRuntime.requireComponent(log);
        Long version = 95001L;
        app.measurement.tasks.LevelLogger infoLogger = log.info;
        infoLogger.logArg("App measurement initialized, version", version);
        MeasurementRuntime.requireComponent(log);
        infoLogger.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackageName = identity.getAppPackageName();
        // The faster-debug hint is printed only when runtime.appId is empty. Its wording depends
        // on whether the package matches the configured debug app.
        boolean empty = TextUtils.isEmpty(runtime.appId);
        app.measurement.tasks.MeasurementConfig config = runtime.config;
        if (empty) {
            if (utils.matchesDebugApp(appPackageName, config.debugApp)) {
                MeasurementRuntime.requireComponent(log);
                infoLogger.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementRuntime.requireComponent(log);
                infoLogger.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appPackageName);
            }
        }
        MeasurementRuntime.requireComponent(log);
        log.debug.log("Debug-level message logging enabled");
        // A mismatch between expected and initialized component counts is only logged.
        // runtime.initialized is set true either way.
        int expected = runtime.expectedComponents;
        AtomicInteger initializedCount = runtime.initializedComponents;
        if (expected != initializedCount.get()) {
            MeasurementRuntime.requireComponent(log);
            Integer expectedCount = runtime.expectedComponents;
            Integer actualCount = initializedCount.get();
            log.error.logArgs("Not all components initialized", expectedCount, actualCount);
        }
        runtime.initialized = true;
        zzdl initData = initConfig.initData;
        TaskScheduler runtimeScheduler = runtime.scheduler;
        MeasurementRuntime.requireComponent(runtimeScheduler);
        runtimeScheduler.checkOnWorkerThread();
        // The trigger receiver is registered only when the gate, the TRIGGER_URIS flag and an
        // ad-services state of exactly 1 all hold.
        if (zzpd.zza() && config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.TRIGGER_URIS)) {
            MeasurementRuntime.requireInitialized(utils);
            utils.checkOnWorkerThread();
            if (utils.getAdServicesState() == 1L) {
                utils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
                trackers.AppBroadcastReceiver receiver = new trackers.AppBroadcastReceiver(9, utilsRuntime, false);
                contextcompat.ReceiverCompat.registerReceiver(utilsRuntime.context, receiver, filter, 2);
                utils.getLog().debug.log("Registered app receiver");
            }
        }
        MeasurementRuntime.requireInitialized(prefs);
        // Picks the consent to apply. There are two parallel paths: ConsentValue defaults when the
        // gate and CONSENT_VALUE_DEFAULTS are on, and Boolean defaults otherwise. Each path tries
        // three cases in order. First, manifest defaults tagged with source -10, if the
        // preferences accept that source. Second, with a gmp app id and a stored source of 0, 10,
        // 30 or 40, empty source -10 settings are applied at once. Third, settings parsed from the
        // init bundle with source 30.
        ConsentSettings storedConsent = prefs.getConsentSettings();
        boolean consentValuesEnabled = zznb.zza();
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
        long startTime = runtime.startTimeMillis;
        MeasurementApi api = runtime.api;
        int storedSource = storedConsent.source;
        ConsentSettings consentSettings;
        if (consentValuesEnabled && config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_VALUE_DEFAULTS)) {
            ConsentValue adStorageDefault = config.getConsentValue("google_analytics_default_allow_ad_storage");
            ConsentValue analyticsStorageDefault = config.getConsentValue("google_analytics_default_allow_analytics_storage");
            if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && prefs.canApplySource(-10)) {
                EnumMap map = new EnumMap<>(ConsentType.class);
                map.put(ConsentType.AD_STORAGE, adStorageDefault);
                map.put(analyticsStorage, analyticsStorageDefault);
                consentSettings = new ConsentSettings(map, -10);
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                MeasurementRuntime.requireStarted(api);
                api.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                consentSettings = null;
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initData == null || initData.zzg == null || !prefs.canApplySource(30)
                    || !(consentSettings = ConsentSettings.fromBundle(30, initData.zzg)).hasValues()) {
                consentSettings = null;
            }
        } else {
            Boolean adStorageDefault = config.getBooleanSetting("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageDefault = config.getBooleanSetting("google_analytics_default_allow_analytics_storage");
            if ((adStorageDefault != null || analyticsStorageDefault != null) && prefs.canApplySource(-10)) {
                consentSettings = new ConsentSettings(adStorageDefault, analyticsStorageDefault, -10);
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                MeasurementRuntime.requireStarted(api);
                api.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                consentSettings = null;
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initData == null || initData.zzg == null || !prefs.canApplySource(30)
                    || !(consentSettings = ConsentSettings.fromBundle(30, initData.zzg)).hasValues()) {
                consentSettings = null;
            }
        }
        // Chosen settings are applied together with the propagation flag. When nothing was chosen,
        // the stored settings are handed to setConsent instead.
        if (consentSettings != null) {
            MeasurementRuntime.requireStarted(api);
            api.applyConsent(consentSettings, startTime, config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_PROPAGATION));
        } else {
            consentSettings = storedConsent;
        }
        MeasurementRuntime.requireStarted(api);
        api.setConsent(consentSettings);
        prefs.checkOnWorkerThread();
        // The DMA consent cascade has the same shape and starts from the source recorded in
        // dma_consent_settings. Manifest ad_user_data defaults come first; the dmaDefaults break
        // skips everything after them. The fallbacks follow: empty consent when a gmp id exists
        // and the source is 0 or 30, otherwise the init bundle's values.
        int dmaSource = measurement.DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        dmaDefaults: {
            if (zznb.zza() && config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_VALUE_DEFAULTS)) {
                ConsentValue adUserDataDefault = config.getConsentValue("google_analytics_default_allow_ad_user_data");
                if (adUserDataDefault != uninitialized && ConsentSettings.isSourceAllowed(-10, dmaSource)) {
                    MeasurementRuntime.requireStarted(api);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserDataDefault);
                    api.applyDmaConsent(new measurement.DmaConsent(map, -10, null, null), config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_PROPAGATION));
                    break dmaDefaults;
                }
            } else {
                Boolean adUserDataDefault = config.getBooleanSetting("google_analytics_default_allow_ad_user_data");
                if (adUserDataDefault != null && ConsentSettings.isSourceAllowed(-10, dmaSource)) {
                    MeasurementRuntime.requireStarted(api);
                    api.applyDmaConsent(new measurement.DmaConsent(adUserDataDefault, -10, null, null), config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_PROPAGATION));
                    break dmaDefaults;
                }
            }
            if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                MeasurementRuntime.requireStarted(api);
                api.applyDmaConsent(new measurement.DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_PROPAGATION));
            } else {
                // Bundle-derived DMA consent is applied only if at least one of its values is not
                // UNINITIALIZED. A map in which every value is UNINITIALIZED is dropped without a
                // call.
                initDataConsent: {
                    if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initData != null && initData.zzg != null && ConsentSettings.isSourceAllowed(30, dmaSource)) {
                        measurement.DmaConsent dmaConsent = measurement.DmaConsent.fromBundle(30, initData.zzg);
                        Iterator iterator = dmaConsent.values.values().iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break initDataConsent;
                            }
                        } while ((ConsentValue) iterator.next() == uninitialized);
                        MeasurementRuntime.requireStarted(api);
                        api.applyDmaConsent(dmaConsent, config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.CONSENT_PROPAGATION));
                    }
                }
                // The allow_personalized_ads user property is set from the init bundle only when
                // no preference is stored yet, so an earlier stored choice is not replaced at
                // startup.
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initData != null && initData.zzg != null && prefs.personalizedAdsPreference.read() == null) {
                    Boolean personalizedAds = measurement.DmaConsent.personalizedAdsFrom(initData.zzg);
                    if (personalizedAds != null) {
                        MeasurementRuntime.requireStarted(api);
                        api.setUserProperty(initData.zze, "allow_personalized_ads", personalizedAds.toString(), false);
                    }
                }
            }
        }
        if (zzpp.zza() && config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.TCF_CLIENT)) {
            Boolean tcfEnabled = config.getBooleanSetting("google_analytics_tcf_data_enabled");
            // A missing google_analytics_tcf_data_enabled setting counts as enabled, and only an
            // explicit false turns the TCF client off.
            if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                MeasurementRuntime.requireComponent(log);
                log.debug.log("TCF client enabled.");
                MeasurementRuntime.requireStarted(api);
                api.checkOnWorkerThread();
                api.getLog().debug.log("Register tcfPrefChangeListener.");
                // The listener and its task are created once and cached on the api. The listener
                // is then registered on the default preferences, and refreshTcfData reads the
                // current values immediately instead of waiting for a change.
                if (api.tcfListener == null) {
                    MeasurementRuntime apiRuntime = (MeasurementRuntime) api.runtime;
                    api.tcfTask = new MeasurementTask(api, apiRuntime, 1);
                    TcfPreferenceListener listener = new TcfPreferenceListener();
                    listener.api = api;
                    api.tcfListener = listener;
                }
                api.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(api.tcfListener);
                MeasurementRuntime.requireStarted(api);
                api.refreshTcfData();
            }
        }
        // First open is written only while the stored value is 0, using the runtime's start time.
        // Later runs keep the original value unless the app-id change below rewrites it.
        BaseViewHolder firstOpenTime = prefs.firstOpenTime;
        if (firstOpenTime.getLong() == 0L) {
            MeasurementRuntime.requireComponent(log);
            Long firstOpen = startTime;
            log.verbose.logArg("Persisting first open", firstOpen);
            firstOpenTime.putLong(startTime);
        }
        MeasurementRuntime.requireStarted(api);
        consentgate.ConsentChecker checker = api.consentChecker;
        if (checker.isEnabled() && checker.isReady()) {
            app.measurement.tasks.PreferenceStore checkerPrefs = ((MeasurementRuntime) checker.runtime).prefs;
            MeasurementRuntime.requireInitialized(checkerPrefs);
            checkerPrefs.consentDiagnostics.put(null);
        }
        // With the runtime not enabled, this branch only writes diagnostics. Missing permissions
        // and components are logged as errors, but only when collection is enabled. Receiver and
        // service checks are skipped for instant apps and test environments.
        startup: {
            if (!runtime.isEnabled()) {
                if (runtime.isCollectionEnabled()) {
                    MeasurementRuntime.requireInitialized(utils);
                    if (!utils.hasPermission("android.permission.INTERNET")) {
                        MeasurementRuntime.requireComponent(log);
                        log.error.log("App is missing INTERNET permission");
                    }
                    if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementRuntime.requireComponent(log);
                        log.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context runtimeContext = runtime.context;
                    if (!platform.PackageInfoWrapper.forContext(runtimeContext).isCallerInstantApp() && !config.isTestEnvironment()) {
                        if (!MeasurementUtils.isReceiverEnabled(runtimeContext)) {
                            MeasurementRuntime.requireComponent(log);
                            log.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(runtimeContext)) {
                            MeasurementRuntime.requireComponent(log);
                            log.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementRuntime.requireComponent(log);
                    log.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                prefvalues.StringPreference appInstanceId = prefs.appInstanceId;
                // Runs when a gmp id or an admob id exists. The current ids are compared with the
                // stored ones through appIdsChanged. On a change, everything tied to the old ids
                // is wiped, and then the current ids are stored.
                syncAppIds: {
                    if (noGmpAppId) {
                        measurement.AppIdentity current = runtime.getIdentity();
                        current.checkInitialized();
                        if (TextUtils.isEmpty(current.admobAppId)) {
                            break syncAppIds;
                        }
                    }
                    runtime.verifyReady();
                    String gmpAppId = runtime.getIdentity().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                    measurement.AppIdentity current = runtime.getIdentity();
                    current.checkInitialized();
                    String admobAppId = current.admobAppId;
                    prefs.checkOnWorkerThread();
                    if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                        MeasurementRuntime.requireComponent(log);
                        log.info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkOnWorkerThread();
                        prefs.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is read before the wipe and written back after it,
                        // so it is the only key that survives. The contains test separates an
                        // unset key from a stored true.
                        if (prefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor enabledEditor = prefs.getPreferences().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        // After a change, the database and service client are reset and
                        // reconnected, first open is re-stamped with this start time, and the app
                        // instance id is cleared.
                        runtime.getDatabase().reset();
                        runtime.serviceClient.resetState();
                        runtime.serviceClient.reconnect();
                        firstOpenTime.putLong(startTime);
                        appInstanceId.set(null);
                    }
                    String newGmpAppId = runtime.getIdentity().getGmpAppId();
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("gmp_app_id", newGmpAppId);
                    editor.apply();
                    measurement.AppIdentity updated = runtime.getIdentity();
                    updated.checkInitialized();
                    String newAdmobAppId = updated.admobAppId;
                    prefs.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                    admobEditor.putString("admob_app_id", newAdmobAppId);
                    admobEditor.apply();
                }
                // Without granted analytics storage consent the stored app instance id is cleared
                // before it reaches the api.
                if (!prefs.getConsentSettings().isGranted(analyticsStorage)) {
                    appInstanceId.set(null);
                }
                MeasurementRuntime.requireStarted(api);
                api.setAppInstanceId(appInstanceId.get());
                MeasurementRuntime.requireInitialized(utils);
                int hasRemoteConfig = 0;
                // Loading the class only probes whether it is present. When it is absent, leftover
                // feature rollouts are cleared and a warning is logged.
                try {
                    ((MeasurementRuntime) utils.runtime).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    hasRemoteConfig = 1;
                } catch (ClassNotFoundException e) {
                    // Remote Config is not bundled with the app.
                }
                if (hasRemoteConfig == 0) {
                    prefvalues.StringPreference featureRollouts = prefs.featureRollouts;
                    if (!TextUtils.isEmpty(featureRollouts.get())) {
                        MeasurementRuntime.requireComponent(log);
                        log.warning.log("Remote config removed with active feature rollouts");
                        featureRollouts.set(null);
                    }
                }
                // The remaining startup needs a gmp id or an admob id. With neither, control
                // leaves the startup block and goes to the trigger check.
                if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                    measurement.AppIdentity current = runtime.getIdentity();
                    current.checkInitialized();
                    if (TextUtils.isEmpty(current.admobAppId)) {
                        break startup;
                    }
                }
                boolean collectionActive = runtime.isCollectionEnabled();
                SharedPreferences storedPreferences = prefs.preferences;
                // The deferred flag is written only if it was never stored and the manifest does
                // not deactivate collection. It stores the inverse of collectionActive, so
                // inactive collection records deferred as true.
                if (storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getBooleanSetting("firebase_analytics_collection_deactivated");
                    if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                        prefs.setDeferredCollection(!collectionActive);
                    }
                }
                if (collectionActive) {
                    MeasurementRuntime.requireStarted(api);
                    api.startCollection();
                }
                SessionManager sessionManager = runtime.sessionManager;
                MeasurementRuntime.requireStarted(sessionManager);
                sessionManager.activityTracker.start();
                // The fresh AtomicReference is never read here, so the fetch is fired for its side
                // effects only.
                runtime.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                ServiceClient client = runtime.getServiceClient();
                Bundle defaultParameters = prefs.defaultEventParameters.getBundle();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppInfo appInfo = client.getAppInfo(false);
                // Posts a MultiTask of kind 20 carrying the app info and the stored default event
                // parameters to the service client.
                client.postTask(new tasks.MultiTask(20, client, appInfo, defaultParameters));
            }
        }
        // When the ad-services state is 1, a WorkerTask aimed at the api is started on a new
        // thread, so this worker thread is not blocked.
        if (zzpd.zza() && config.isFlagEnabled(null, app.measurement.tasks.FeatureFlags.TRIGGER_URIS)) {
            MeasurementRuntime.requireInitialized(utils);
            utils.checkOnWorkerThread();
            if ((utils.getAdServicesState() == 1L ? 1 : 0) != 0) {
                MeasurementRuntime.requireStarted(api);
                WorkerTask workerTask = new WorkerTask(0);
                workerTask.target = api;
                new Thread(workerTask).start();
            }
        }
        // Written last, so startupCompleted becomes true only after every step above has run
        // without throwing.
        prefs.startupCompleted.update(true);
    }

    @Override
    public final void run() {
        try {
            // Shared locals. bundle stays null and serves as the absent Bundle in branch 6. index
            // starts at 0 and is both the loop counter in branch 7 and the false value in several
            // "? 1 : index" tests.
            Bundle bundle = null;
            int index = 0;
            switch (kind) {
                case 0:
                    {
                        ListenableFuture future = (ListenableFuture) first;
                        // Futures that expose their failure directly are checked first. A non-null
                        // failure goes to onFailure without going through getDone.
                        boolean fastPath = future instanceof InternalFutureFailureAccess;
                        FutureCallback callback = (FutureCallback) second;
                        if (fastPath) {
                            Throwable error = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                            if (error != null) {
                                callback.onFailure(error);
                                return;
                            }
                        }
                        Object value;
                        fetch: {
                            Throwable error;
                            try {
                                // ExecutionException is unwrapped to its cause, while a
                                // RuntimeException or Error thrown by getDone is passed as it is.
                                // onSuccess runs outside the try, so an exception thrown by
                                // onSuccess itself is never routed to onFailure.
                                value = Futures.getDone(future);
                                break fetch;
                            } catch (ExecutionException e) {
                                callback.onFailure(e.getCause());
                                return;
                            } catch (RuntimeException e) {
                                error = e;
                            } catch (Error e) {
                                error = e;
                            }
                            callback.onFailure(error);
                            return;
                        }
                        callback.onSuccess(value);
                        return;
                    }
                case 1:
                    // Each controller receives the tracker's currentState, read again per
                    // controller, and gets its callback updated with it.
                    for (observers.ConstraintController controller : (ArrayList<observers.ConstraintController>) first) {
                        Object state = controller.currentValue = ((app.binding.batchexport.ConstraintTracker) second).currentState;
                        controller.updateCallback(controller.callback, state);
                    }
                    return;
                case 2:
                    {
                        com.google.android.gms.common.api.internal.g0_2 connectionTask = (com.google.android.gms.common.api.internal.g0_2) second;
                        // The api connection is looked up by the task's key. If none is
                        // registered, the result is dropped.
                        com.google.android.gms.common.api.internal.e0_2 apiConnection = (com.google.android.gms.common.api.internal.e0_2) ((com.google.android.gms.common.api.internal.i_2) connectionTask.f).j
                                .get((com.google.android.gms.common.api.internal.b_2) connectionTask.c);
                        if (apiConnection != null) {
                            connection.ConnectionStatus status = (connection.ConnectionStatus) first;
                            // errorCode 0 is success. It marks the task connected and then fetches
                            // the remote service. A client that needs sign-in fetches only once an
                            // account accessor is stored. Any other client fetches with
                            // connectionless scopes, and a SecurityException there disconnects it
                            // and reports a status with code 10.
                            if ((status.errorCode == 0 ? 1 : index) != 0) {
                                connectionTask.a = true;
                                com.google.android.gms.common.api.g_2 client = (com.google.android.gms.common.api.g_2) connectionTask.b;
                                if (client.requiresSignIn()) {
                                    if (connectionTask.a) {
                                        com.google.android.gms.common.internal.n_2 accessor = (com.google.android.gms.common.internal.n_2) connectionTask.d;
                                        if (accessor != null) {
                                            client.getRemoteService(accessor, (Set) connectionTask.e);
                                        }
                                    }
                                } else {
                                    try {
                                        client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                                    } catch (SecurityException e) {
                                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                        client.disconnect("Failed to get service from broker.");
                                        apiConnection.n(new connection.ConnectionStatus(10, null, null), null);
                                    }
                                }
                            } else {
                                // A failed status is passed to the connection unchanged.
                                apiConnection.n(status, null);
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        com.google.android.gms.common.api.internal.o_2 holder = (com.google.android.gms.common.api.internal.o_2) first;
                        com.google.android.gms.common.api.internal.n_2 notifier = (com.google.android.gms.common.api.internal.n_2) second;
                        Object listener = holder.b;
                        // A null listener counts as a failed notification. An exception while
                        // notifying also reports a failure and is then rethrown to the caller of
                        // run.
                        if (listener == null) {
                            notifier.onNotifyListenerFailed();
                        } else {
                            try {
                                notifier.notifyListener(listener);
                            } catch (RuntimeException e) {
                                notifier.onNotifyListenerFailed();
                                throw e;
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        signin.SignInReply reply = (signin.SignInReply) first;
                        connection.ConnectionStatus status = reply.connectionStatus;
                        // Sign-in counts as successful only if the reply status and the account
                        // response status both have code 0. An account failure after a successful
                        // sign-in is reported and the client disconnects.
                        int succeeded = status.errorCode == 0 ? 1 : index;
                        com.google.android.gms.common.api.internal.s0_2 coordinator = (com.google.android.gms.common.api.internal.s0_2) second;
                        if (succeeded != 0) {
                            com.google.android.gms.common.internal.a0_2 accountResponse = reply.accountResponse;
                            com.google.android.gms.common.internal.g0_2.h(accountResponse);
                            connection.ConnectionStatus accountStatus = accountResponse.f;
                            if (accountStatus.errorCode != 0) {
                                String text = String.valueOf(accountStatus);
                                Exception exception = new Exception();
                                Log.wtf("SignInCoordinator",
                                        "Sign-in succeeded with resolve account failure: ".concat(text), exception);
                                coordinator.g.b(accountStatus);
                                coordinator.f.disconnect();
                                return;
                            }
                            com.google.android.gms.common.api.internal.g0_2 connectionTask = coordinator.g;
                            IBinder binder = accountResponse.e;
                            com.google.android.gms.common.internal.n_2 accessor;
                            if (binder == null) {
                                accessor = null;
                            } else {
                                int stubMarker = com.google.android.gms.common.internal.a_2.a;
                                // queryLocalInterface returns the in-process implementation when
                                // the binder is local. Otherwise the binder is wrapped in a proxy
                                // for the accessor descriptor.
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (localInterface instanceof com.google.android.gms.common.internal.n_2) {
                                    accessor = (com.google.android.gms.common.internal.n_2) localInterface;
                                } else {
                                    accessor = new com.google.android.gms.common.internal.v0_2(binder,
                                            "com.google.android.gms.common.internal.IAccountAccessor");
                                }
                            }
                            connectionTask.getClass();
                            Set scopes;
                            // The service is fetched only with both an accessor and a scope set.
                            // They are stored on the connection task first, so a later connect can
                            // use them even if the task is not connected yet. A missing one
                            // reports code 4.
                            if (accessor != null && (scopes = coordinator.d) != null) {
                                connectionTask.d = accessor;
                                connectionTask.e = scopes;
                                if (connectionTask.a) {
                                    ((com.google.android.gms.common.api.g_2) connectionTask.b).getRemoteService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                connectionTask.b(new connection.ConnectionStatus(4, null, null));
                            }
                        } else {
                            coordinator.g.b(status);
                        }
                        // The coordinator's client disconnects after every outcome, including the
                        // early return above.
                        coordinator.f.disconnect();
                        return;
                    }
                case 5:
                    // Nothing runs unless helper.b is set.
                    if (((com.google.android.gms.common.api.internal.a0_2) second).b) {
                        connection.ConnectionStatus status = ((b1_2) first).b;
                        // A failure with a resolution PendingIntent starts the resolution activity
                        // for result with request code 1. The intent carries the failing client id
                        // and a false notify_manager extra.
                        if ((status.errorCode != 0 && status.resolution != null ? 1 : 0) != 0) {
                            com.google.android.gms.common.api.internal.a0_2 helper = (com.google.android.gms.common.api.internal.a0_2) second;
                            Object fragment = helper.a;
                            Activity activity = helper.a();
                            PendingIntent resolution = status.resolution;
                            com.google.android.gms.common.internal.g0_2.h(resolution);
                            int clientId = ((b1_2) first).a;
                            int activityMarker = 0;
                            Intent intent = new Intent(activity, GoogleApiActivity.class);
                            intent.putExtra("pending_intent", resolution);
                            intent.putExtra("failing_client_id", clientId);
                            intent.putExtra("notify_manager", false);
                            ((com.google.android.gms.common.api.internal.l_2) fragment).startActivityForResult(intent, 1);
                        } else {
                            com.google.android.gms.common.api.internal.a0_2 helper = (com.google.android.gms.common.api.internal.a0_2) second;
                            Activity activity = helper.a();
                            int errorCode = status.errorCode;
                            // If the availability helper can build an error resolution intent for
                            // the code, an error dialog fragment is shown and the helper is its
                            // cancel listener.
                            if (helper.e.getErrorResolutionIntent(errorCode, activity, null) != null) {
                                com.google.android.gms.common.api.internal.a0_2 dialogHelper = (com.google.android.gms.common.api.internal.a0_2) second;
                                Activity dialogActivity = dialogHelper.a();
                                Object fragment = dialogHelper.a;
                                int dialogErrorCode = status.errorCode;
                                com.google.android.gms.common.api.internal.a0_2 cancelListener = (com.google.android.gms.common.api.internal.a0_2) second;
                                dialogHelper.e.showErrorDialogFragment(dialogActivity, (com.google.android.gms.common.api.internal.l_2) fragment, dialogErrorCode, cancelListener);
                            } else if (status.errorCode == 18) {
                                com.google.android.gms.common.api.internal.a0_2 dialogHelper = (com.google.android.gms.common.api.internal.a0_2) second;
                                connection.ApiAvailability availability = dialogHelper.e;
                                Activity dialogActivity = dialogHelper.a();
                                availability.getClass();
                                ProgressBar bar = new ProgressBar(dialogActivity, null, android.R.attr.progressBarStyleLarge);
                                bar.setIndeterminate(true);
                                bar.setVisibility(0);
                                AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                                builder.setView(bar);
                                builder.setMessage(com.google.android.gms.common.internal.w_2.b(dialogActivity, 18));
                                builder.setPositiveButton("", null);
                                AlertDialog dialog = builder.create();
                                connection.ApiAvailability.showDialog(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", dialogHelper);
                                com.google.android.gms.common.api.internal.a0_2 receiverHelper = (com.google.android.gms.common.api.internal.a0_2) second;
                                Context applicationContext = receiverHelper.a().getApplicationContext();
                                callbacks.TypedCallback updateCallback = new callbacks.TypedCallback(this, dialog, 27, false);
                                receiverHelper.e.getClass();
                                IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                                filter.addDataScheme("package");
                                com.google.android.gms.common.api.internal.i0_2 receiver = new com.google.android.gms.common.api.internal.i0_2(updateCallback);
                                zao.zaa(applicationContext, receiver, filter);
                                receiver.b = applicationContext;
                                // When the check reports that no update is in progress, the state
                                // is cleared, message 3 is sent, and the dialog and receiver are
                                // torn down at once.
                                if (!connection.UpdateChecks.isUpdating(applicationContext)) {
                                    com.google.android.gms.common.api.internal.a0_2 resetHelper = (com.google.android.gms.common.api.internal.a0_2) second;
                                    resetHelper.c.set(null);
                                    Handler handler = resetHelper.g.n;
                                    handler.sendMessage(handler.obtainMessage(3));
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // Unregistration happens under the receiver's lock and b is
                                    // nulled afterwards. Any later teardown that tests b under the
                                    // same lock finds nothing to unregister, which avoids the
                                    // IllegalArgumentException from unregistering twice.
                                    synchronized (receiver) {
                                        Context registeredContext = receiver.b;
                                        if (registeredContext != null) {
                                            registeredContext.unregisterReceiver(receiver);
                                        }
                                        receiver.b = null;
                                    }
                                }
                            } else {
                                // Any other failure clears the pending state and reports the
                                // status with the failing client id.
                                com.google.android.gms.common.api.internal.a0_2 failHelper = (com.google.android.gms.common.api.internal.a0_2) second;
                                int clientId = ((b1_2) first).a;
                                failHelper.c.set(null);
                                failHelper.g.i(status, clientId);
                            }
                        }
                    }
                    return;
                case 6:
                    {
                        lifecycle.LifecycleState lifecycleState = (lifecycle.LifecycleState) second;
                        int state = lifecycleState.state;
                        com.google.android.gms.common.api.internal.a0_2 helper = (com.google.android.gms.common.api.internal.a0_2) first;
                        // Replays lifecycle steps the helper missed, by threshold. Above 0 it
                        // restores the saved bundle, or null. At 2 and above it sets b and calls
                        // d. At 3 and above it calls d again, and at 4 and above it calls c. For
                        // state 3 the calls are b(saved), b = true, d(), d().
                        if (state > 0) {
                            Bundle savedState = (Bundle) lifecycleState.savedState;
                            helper.b(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : bundle);
                        }
                        if (lifecycleState.state >= 2) {
                            helper.b = true;
                            helper.d();
                        }
                        if (lifecycleState.state >= 3) {
                            helper.d();
                        }
                        if (lifecycleState.state >= 4) {
                            helper.c();
                        }
                        return;
                    }
                case 7:
                    {
                        recycler.TouchHelper touchHelper = (recycler.TouchHelper) second;
                        RecyclerView recyclerView = touchHelper.recyclerView;
                        // The return animation proceeds only while the recycler flag s is set, the
                        // animation is not cancelled, and the holder still has a position (H is
                        // not -1).
                        if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                            recycler.ReturnAnimation animation = (recycler.ReturnAnimation) first;
                            if (!animation.cancelled) {
                                recycler.ItemHolder holder = animation.viewHolder;
                                RecyclerView owner = holder.ownerRecyclerView;
                                if ((owner == null ? -1 : owner.getChildAdapterPosition(holder.itemView)) != -1) {
                                    recycler.AnimatorHandle itemAnimator = touchHelper.recyclerView.getItemAnimator();
                                    // If the item animator is running, or any return animation is
                                    // not finished yet, the loop breaks and this runnable is
                                    // posted again to retry on a later frame. Once all are
                                    // finished it validates the holder and returns without
                                    // reposting.
                                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                                        ArrayList animations = touchHelper.returnAnimations;
                                        int size = animations.size();
                                        while (true) {
                                            if (index >= size) {
                                                touchHelper.callback.getClass();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
                                                return;
                                            }
                                            if (!((recycler.ReturnAnimation) animations.get(index)).finished) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    touchHelper.recyclerView.post(this);
                                }
                            }
                        }
                        return;
                    }
                case 8:
                    {
                        workqueue.SerialTaskQueue queue = (workqueue.SerialTaskQueue) first;
                        try {
                            ((Runnable) second).run();
                        } finally {
                            // scheduleNext is in finally, so the queue moves to its next task even
                            // when the current one throws.
                            queue.scheduleNext();
                        }
                        return;
                    }
                case 9:
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(((cronet.ContextHolder) first).context, (String) second, 1).show();
                    return;
                case 10:
                    {
                        CronetUrlRequestContext requestContext = (CronetUrlRequestContext) second;
                        // Native initialization runs under the context's lock a. The trace section
                        // is closed on both the normal and the failing path, and an error from
                        // endSection is attached to the original as suppressed rather than hiding
                        // it.
                        synchronized (requestContext.a) {
                            tracing.TraceSection.begin("CronetUrlRequestContext#CronetUrlRequestContext initializing request context");
                            try {
                                N.M6Dz0nZ5(requestContext.e, requestContext);
                            } catch (Throwable e) {
                                try {
                                    Trace.endSection();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            Trace.endSection();
                        }
                        cronet.InitTimer timer = (cronet.InitTimer) first;
                        if (timer != null) {
                            cronet.InitTimings timings = timer.timings;
                            // Elapsed time is counted on the uptime clock since the timer started:
                            // a start at 1000 and now at 1250 record 250. The listener fires only
                            // once both the library-load and context-init times are non-negative,
                            // so whichever finishes second triggers it.
                            int elapsed = (int) (SystemClock.uptimeMillis() - timer.startUptimeMillis);
                            synchronized (timings) {
                                timings.contextInitMillis = elapsed;
                                cronet.InitTimings current = timer.timings;
                                if (current.libraryLoadMillis >= 0 && current.contextInitMillis >= 0) {
                                    timer.listener.onInitialized(current);
                                }
                            }
                        }
                        return;
                    }
                case 11:
                    {
                        // Same trace bracketing as above. The label includes the string held in
                        // first, and an upload failure is rethrown after the section is closed.
                        tracing.TraceSection.begin("JavaUploadDataSinkBase#executeOnExecutor " + (String) first + " running callback");
                        cronet.UploadTask task = (cronet.UploadTask) second;
                        try {
                            task.run();
                        } catch (Throwable e) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                            throw e;
                        }
                        Trace.endSection();
                        return;
                    }
                case 12:
                    {
                        g1_2 request = (g1_2) first;
                        // currentUrl is read now, before posting, so the redirect callback
                        // receives the URL as it was when the redirect arrived.
                        String url = request.currentUrl;
                        RedirectState redirect = (RedirectState) second;
                        CronetRequestCallback callback = request.callback;
                        callback.execute(new runners.MultiRunnable(16, callback, redirect, url), "onRedirectReceived");
                        return;
                    }
                case 13:
                    {
                        g1_2 request = (g1_2) first;
                        com.google.android.gms.common.internal.y_2 sink = (com.google.android.gms.common.internal.y_2) second;
                        // Posts an UploadTask of kind 0 with the given sink under the label
                        // "read".
                        request.post(new cronet.UploadTask(request, sink, 0), "read");
                        return;
                    }
                case 14:
                    {
                        RequestFinishedListener listener = (RequestFinishedListener) first;
                        RequestFinishedDetails details = (RequestFinishedDetails) second;
                        // Exceptions from a finished-request listener are logged and swallowed, so
                        // one observer cannot break the executor. Errors still propagate.
                        try {
                            listener.onRequestFinished(details);
                        } catch (Exception e) {
                            Log.e("cn_HttpEngineWrapper", "Exception thrown from observation task", e);
                        }
                        return;
                    }
                case 15:
                    ((compat.LifecycleCheckCallbacks) first).trackedActivity = second;
                    return;
                case 16:
                    ((Application) first).unregisterActivityLifecycleCallbacks((compat.LifecycleCheckCallbacks) second);
                    return;
                case 17:
                    {
                        Throwable runtimeError;
                        invoke: {
                            Method stopWithReason;
                            Throwable failure;
                            try {
                                // Reading the static method handle is also inside the try. A
                                // RuntimeException there goes to the filter below, and any other
                                // throwable is logged and the job ends.
                                stopWithReason = compat.RecreationHelper.performStopWithReason;
                            } catch (RuntimeException e) {
                                runtimeError = e;
                                break invoke;
                            } catch (Throwable e) {
                                failure = e;
                                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                                return;
                            }
                            Object token = second;
                            Object activityThread = first;
                            try {
                                // The four-argument stop-with-reason method is preferred. Without
                                // it, the three-argument stop is used, with the same token and a
                                // false flag.
                                if (stopWithReason != null) {
                                    stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                                    return;
                                }
                                compat.RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                                return;
                            } catch (RuntimeException e) {
                                runtimeError = e;
                                break invoke;
                            } catch (Throwable e) {
                                failure = e;
                            }
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                            return;
                        }
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown. Subclasses and other messages are swallowed. Exceptions
                        // thrown by the invoked method arrive wrapped in the non-runtime
                        // InvocationTargetException, so they are logged instead.
                        if (runtimeError.getClass() == RuntimeException.class && runtimeError.getMessage() != null
                                && runtimeError.getMessage().startsWith("Unable to stop")) {
                            throw runtimeError;
                        }
                        return;
                    }
                case 18:
                    // Under the worker's lock g: if flag h is set, the result future i gets a
                    // retry result; otherwise i follows the future in first.
                    synchronized (((ConstraintTrackingWorker) second).g) {
                        if (((ConstraintTrackingWorker) second).h) {
                            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) second;
                            workresult.RetryResult retry = new workresult.RetryResult();
                            worker.i.set(retry);
                        } else {
                            ((ConstraintTrackingWorker) second).i.setFuture((ListenableFuture) first);
                        }
                    }
                    return;
                case 19:
                    {
                        dragging.DragHelper dragHelper = dragging.DragHelper.of((SwipeDismissBehavior) second);
                        // continueSettling returns true while the drag helper still has frames to
                        // settle. The runnable reposts itself on the view's animation timing until
                        // settling stops or the helper is null.
                        if (dragHelper != null && dragHelper.continueSettling()) {
                            WeakHashMap animators = viewcompat.ViewCompatState.animators;
                            ((View) first).postOnAnimation(this);
                        }
                        return;
                    }
                case 20:
                    {
                        helpers.CompositeHolder panel = (helpers.CompositeHolder) first;
                        View view = (View) second;
                        Log.i("HsdpLoadingPanel", "hideLoading");
                        try {
                            // The view is removed only while attached, and a RuntimeException from
                            // the window manager is logged. panel.current is cleared either way,
                            // so the panel no longer refers to this view.
                            if (view.getParent() != null) {
                                ((WindowManager) panel.windowManager).removeView(view);
                            }
                        } catch (RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                        }
                        panel.current = null;
                        return;
                    }
                case 21:
                    ((hsdp.ServiceConnectionManager) first).runWhenConnected((Runnable) second);
                    return;
                case 22:
                    notifyConnected();
                    return;
                case 23:
                    {
                        ArrayList entries = (ArrayList) second;
                        hsdp.HsdpClient client = (hsdp.HsdpClient) first;
                        try {
                            // No connected service means nothing is sent and the entries stay
                            // unmarked for a later attempt.
                            hsdpservice.IHsdpService service = (hsdpservice.IHsdpService) client.manager.service;
                            if (service != null) {
                                Context context = client.context;
                                String packageName = context.getPackageName();
                                ArrayList list = new ArrayList<>();
                                // Every item in one report shares the same wall-clock timestamp,
                                // taken once before the loop.
                                long currentTimeMillis = System.currentTimeMillis();
                                for (hsdp.ReportEntry entry : (ArrayList<hsdp.ReportEntry>) entries) {
                                    String name = entry.name;
                                    int code = entry.code;
                                    int value = entry.value;
                                    list.add(new hsdpservice.ReportItem(code, value, currentTimeMillis, name));
                                }
                                zza proxy = (hsdpservice.HsdpServiceProxy) service;
                                Parcel parcel = proxy.zza();
                                parcel.writeString(packageName);
                                parcel.writeTypedList(list);
                                // Sends transaction code 5 with the package name and the typed
                                // list. Entries are marked reported only after the call returns,
                                // so a RemoteException leaves them unmarked. DeadObjectException
                                // extends RemoteException, which is why its catch comes first.
                                proxy.zzb(5, parcel);
                                hsdp.ReportStore.markReported(context, entries);
                            }
                        } catch (DeadObjectException e) {
                            Log.e("HsdpClientImpl", "hsdpService is dead", e);
                        } catch (RemoteException e) {
                            Log.e("HsdpClientImpl", "Failed to call hsdpService.report", e);
                        }
                        return;
                    }
                case 24:
                    {
                        ((measurement.MeasurementComponent) first).verifyComponent();
                        // On the main thread the runnable posts itself to the scheduler's worker
                        // and returns, so execute always runs off the main thread.
                        if (threads.ThreadChecks.isMainThread()) {
                            ((measurement.MeasurementComponent) first).getScheduler().runOnWorker(this);
                        } else {
                            // scheduledAt is cleared before execute. A delivery that finds it
                            // already 0 does nothing, so a second delivery of the same runnable is
                            // skipped.
                            int wasScheduled = ((measurement.DelayedTask) second).scheduledAt != 0L ? 1 : index;
                            ((measurement.DelayedTask) second).scheduledAt = 0L;
                            if (wasScheduled != 0) {
                                ((measurement.DelayedTask) second).execute();
                            }
                        }
                        return;
                    }
                case 25:
                    {
                        measurement.ReferrerConnection referrerConnection = (measurement.ReferrerConnection) second;
                        referrer.ReferrerClient client = (referrer.ReferrerClient) referrerConnection.client;
                        MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                        TaskScheduler scheduler = runtime.scheduler;
                        MeasurementRuntime.requireComponent(scheduler);
                        scheduler.checkOnWorkerThread();
                        zzbz referrerService = (zzbz) first;
                        app.measurement.tasks.DiagnosticLogger log = runtime.log;
                        // The request bundle carries the package name. A null response or any
                        // exception is logged as an error rather than propagated.
                        Bundle request = new Bundle();
                        request.putString("package_name", (String) referrerConnection.packageName);
                        try {
                            if (referrerService.zza(request) == null) {
                                MeasurementRuntime.requireComponent(log);
                                log.error.log("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            MeasurementRuntime.requireComponent(log);
                            String message = e.getMessage();
                            log.error.logArg("Exception occurred while retrieving the Install Referrer", message);
                        }
                        TaskScheduler clientScheduler = ((MeasurementRuntime) client.runtime).scheduler;
                        MeasurementRuntime.requireComponent(clientScheduler);
                        clientScheduler.checkOnWorkerThread();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                case 26:
                    initializeMeasurement();
                    return;
                case 27:
                    {
                        ServiceBinder binder = (ServiceBinder) second;
                        binder.service.ensureInitialized();
                        measurement.ConditionalProperty property = (measurement.ConditionalProperty) first;
                        Object value = property.attribute.getValue();
                        MeasurementService service = binder.service;
                        // A null attribute value clears the conditional property, and a non-null
                        // value sets it. Either way it is skipped when no AppInfo exists for the
                        // property's appId.
                        if (value == null) {
                            service.getClass();
                            String appId = property.appId;
                            com.google.android.gms.common.internal.g0_2.h(appId);
                            AppInfo appInfo = service.findAppInfo(appId);
                            if (appInfo != null) {
                                service.clearConditionalProperty(property, appInfo);
                            }
                        } else {
                            service.getClass();
                            String appId = property.appId;
                            com.google.android.gms.common.internal.g0_2.h(appId);
                            AppInfo appInfo = service.findAppInfo(appId);
                            if (appInfo != null) {
                                service.setConditionalProperty(property, appInfo);
                            }
                        }
                        return;
                    }
                case 28:
                    {
                        MeasurementApi api = (MeasurementApi) first;
                        api.checkOnWorkerThread();
                        // Trigger registration runs only on API 30 and above.
                        if (Build.VERSION.SDK_INT >= 30) {
                            SparseArray timestamps = api.getPrefs().getTriggerTimestamps();
                            for (TriggerUri trigger : (List<TriggerUri>) second) {
                                // A trigger is skipped when its source already has a stored
                                // timestamp at or after the trigger's. With 500 stored for a
                                // source, a trigger at 400 is skipped and one at 600 is queued.
                                // registerTriggers runs even if nothing was queued.
                                if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                                    continue;
                                }
                                api.getPendingTriggers().add(trigger);
                            }
                            api.registerTriggers();
                        }
                        return;
                    }
                default:
                    {
                        MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementApi) first).runtime;
                        measurement.AppIdentity identity = runtime.getIdentity();
                        String current = identity.currentId;
                        String updated = (String) second;
                        // The identity is reset only when a previous non-null id differs from the
                        // new one. From "a" to "b" it resets, from "a" to null it also resets, and
                        // from null to "a" it does not. The new id is stored either way.
                        int changed = current != null && !current.equals(updated) ? 1 : index;
                        identity.currentId = updated;
                        if (changed != 0) {
                            runtime.getIdentity().resetIdentity();
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions escape run through rethrow, even though Runnable.run declares
            // none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        // Only kind 0 builds a custom description: the class's simple name with the callback
        // appended as a value node. Every other kind uses Object.toString.
        switch (kind) {
            case 0:
                {
                    // Guava's toString helper: the simple name with the callback as a value.
                    return MoreObjects.toStringHelper(TaskRunner.class.getSimpleName()).addValue((FutureCallback) second).toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor that sets the kind and both operands.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the operands in swapped order. The trailing boolean is not stored and only tells this
     * overload apart from the other three-argument ones.
     */
    public TaskRunner(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds the lifecycle catch-up job of kind 6. A null state fails here with
     * NullPointerException instead of later in run.
     */
    public TaskRunner(lifecycle.LifecycleState state, com.google.android.gms.common.api.internal.a0_2 helper) {
        kind = 6;
        first = helper;
        Objects.requireNonNull(state);
        second = state;
    }

    /**
     * Builds the install-referrer job of kind 25. The service goes in first and the connection in
     * second, and the last parameter is not stored.
     */
    public TaskRunner(measurement.ReferrerConnection connectionHolder, zzbz referrerService, measurement.ReferrerConnection unused) {
        kind = 25;
        first = referrerService;
        second = connectionHolder;
    }

    /**
     * Builds the swipe-settling job of kind 19. The view goes in first so the job can post itself
     * back onto it.
     */
    public TaskRunner(SwipeDismissBehavior behavior, View view, boolean unused) {
        kind = 19;
        second = behavior;
        first = view;
    }

    /**
     * Builds the recycler return job of kind 7. The trailing int is not stored and is never read
     * as the job's kind.
     */
    public TaskRunner(recycler.TouchHelper touchHelper, recycler.ReturnAnimation animation, int unused) {
        kind = 7;
        second = touchHelper;
        first = animation;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged, checked
     * or not. The method never returns normally. Its RuntimeException return type lets callers
     * write throw rethrow(e) so that flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
