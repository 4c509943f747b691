/*
 * Packs many unrelated small jobs into one Runnable, so each can be queued on an executor, handler
 * or thread without a class of its own. The int kind picks the job in run(), and the untyped
 * fields target, source and payload carry that job's inputs, cast back to the expected types
 * inside each branch. The jobs cover WorkManager constraint tracking and proxy toggling, Cronet
 * upload, redirect and failure callbacks, binder calls to the HSDP and HPOA services, measurement
 * event storage, filtering and HTTP fetches, future chaining, and billing notifications. Some
 * kinds hand off to private helpers. Kind 17 reports back through deliverHttpResponse, which posts
 * a ResponseMessage pointing at this object.
 */
package app.dispatch;

import dramerex.dc_2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import app.workutils.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import androidx.work.impl.model.WorkSpec;

import measurementinternal.zzad;
import measurementinternal.zzb;
import measurementinternal.zzcn;
import measurementinternal.zzdd;
import measurementinternal.zzfj;
import measurementinternal.zzfn;
import measurementinternal.zzjk;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;

import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import app.cronet.CronetRequestCallback;
import app.cronet.CronetUploadRequest;
import app.cronet.JavaRequest;
import app.cronet.UploadDataProviderWrapper;
import app.cronet.UploadException;
import app.cronet.RedirectState;
import app.cronet.UploadSink;

import app.tracing.CronetLogger;

import app.results.ResultHolder;

import app.insets.ActivityInsets;

import app.hsdpservice.HpoaServiceHandle;
import app.hsdpservice.HpoaServiceProxy;
import app.hsdpservice.HsdpRecord;
import app.hsdpservice.HsdpService;
import app.hsdpservice.HsdpServiceHandle;

import app.hsdpclient.HpoaSessionHolder;
import app.hsdpclient.PrewarmEntry;
import app.hsdpclient.HpoaUiHandle;
import app.hsdpclient.HpoaSessionBinder;
import app.hsdpclient.HpoaUiClient;
import app.hsdpclient.HpoaUiLauncher;
import app.hsdpclient.HsdpClientHolder;
import app.hsdpclient.HsdpSessionStub;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.listeners.ListenerEntry;
import app.listeners.InterceptorCallback;

import app.adapters.EntryActions;

import app.measurement.tasks.ConditionalEvent;
import app.measurement.tasks.EventBundleBuilder;
import app.measurement.tasks.ParamValidator;
import app.measurement.tasks.AppMeasurementExecutor;
import app.measurement.tasks.AppInstanceIdService;
import app.measurement.tasks.MeasurementConfig;
import app.measurement.tasks.JobServiceCompat;
import app.measurement.tasks.MeasurementContext;
import app.measurement.tasks.EventDispatcher;
import app.measurement.tasks.DiagnosticLogger;
import app.measurement.tasks.DeferredTask;
import app.measurement.tasks.LevelLogger;
import app.measurement.tasks.NetworkClient;
import app.measurement.tasks.LogLabel;
import app.measurement.tasks.ResponseMessage;
import app.measurement.tasks.AppRequestInfo;
import app.measurement.tasks.EventParams;
import app.measurement.tasks.ConsentType;
import app.measurement.tasks.Checks;
import app.measurement.tasks.EventNameSanitizer;
import app.measurement.tasks.AppMeasurementImpl;
import app.measurement.tasks.Event;
import app.measurement.tasks.EventHolder;
import app.measurement.tasks.RemoteConfigCache;

import org.chromium.net.CronetException;
import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.UrlResponseInfo;

import app.task.TaskRunner;

import app.viewcompat.InsetsState;
import app.viewcompat.ViewInsetsHelper;

import app.worker.ServiceCallback;

import app.workrunner.CallbackDispatcher;
import app.workrunner.ResultContext;
import app.workrunner.ServiceRequest;

import app.billing2.ListenerHolder;
import app.billing2.TransferHelper;

import app.callables.CallableTask;
import app.callables.ResultConsumer;

import app.ads.TypedHolder;

import app.delegate.TypedWrapper;

import app.textformat.AppContextProvider;

import app.connection.ConnectionHandle;

import app.billing.PurchaseQueryCallback;

import app.workutils.ComponentToggler;

import app.util.BatchExportPresenter;

/**
 * The meaning of target, source and payload depends entirely on kind. A wrong pairing of kind and
 * field types fails with a ClassCastException only when run() reaches the matching branch, not at
 * construction.
 */
public final class TaskRunnable implements Runnable {
    // selects which of the tasks in run() is performed
    public final int kind;
    /**
     * Holds the object acted on or reported to (tracker, handler, animator, NetworkClient and
     * others). Kind 6 also overwrites it with an InlineExecutionProhibitedException.
     */
    public Object target;
    /**
     * Holds the primary input of the job, such as a database, request, callable, future, URL or
     * intent.
     */
    public Object source;
    /**
     * Holds the secondary input, such as an id string, bundle, thread, listener or context,
     * depending on kind.
     */
    public Object payload;

    /**
     * Leaves all three fields null. This is only usable for kinds whose branch reads none of them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Assigns each argument to the field of the same name, in the order target, source, payload.
     */
    public TaskRunnable(int kind, Object target, Object source, Object payload) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Takes the same three objects as the four-argument form but in the order source, payload,
     * target, with kind fourth. Callers must match this order, because every branch casts the
     * fields to fixed types.
     */
    public TaskRunnable(Object source, Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a kind-6 job. It remembers the wrapped runnable and the thread that must not run it
     * inline.
     */
    public TaskRunnable(Runnable runnable, Thread thread) {
        this.kind = 6;
        this.source = runnable;
        this.payload = thread;
    }

    /**
     * Builds a kind-17 HTTP fetch. The request URL goes into source and the NetworkClient into
     * target; deliverHttpResponse later reads that client to find the executor that receives the
     * result.
     */
    public TaskRunnable(NetworkClient network, String appId, URL url, BatchExportPresenter presenter) {
        this.kind = 17;
        this.target = network;
        com.google.android.gms.common.internal.g0_2.e(appId);
        this.source = url;
        this.payload = presenter;
    }

    /**
     * Builds a kind-23 job: the view and the listener to attach go into source and payload, and
     * the animator started afterwards goes into target.
     */
    public TaskRunnable(View view, InsetsState insets, InterceptorCallback listener, ValueAnimator anim) {
        this.kind = 23;
        this.source = view;
        this.payload = listener;
        this.target = anim;
    }

    /**
     * Fetches the app instance id from the id service and caches it. If analytics storage consent
     * is denied, it clears the cached id in both the app info store and the preferences instead.
     * Unlike kind 18, which signals a waiting thread, this variant sends its answer to the
     * receiver in payload.
     */
    private final void fetchAppInstanceId() {
        AppRequestInfo request = (AppRequestInfo) this.source;
        zzdd receiver = (zzdd) this.payload;
        AppMeasurementImpl manager = (AppMeasurementImpl) this.target;
        String appInstanceId = null;
        try {
            if (!manager.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                manager.zzj().info.log("Analytics storage consent denied; will not get app instance id");
                // Clears both copies so that a stale id does not outlive the consent being
                // withdrawn.
                manager.getAppInfoStore().setAppInstanceId(null);
                manager.getPreferences().appInstanceId.set(null);
                return;
            }
            AppInstanceIdService idService = manager.idService;
            // A null idService means the remote service is not bound. The method logs and returns,
            // and the finally block still sends null to the receiver.
            if (idService == null) {
                manager.zzj().error.log("Failed to get app instance id");
                return;
            }
            appInstanceId = idService.getAppInstanceId(request);
            // A null id from the service is not cached, but the connection is still marked as
            // working.
            if (appInstanceId != null) {
                manager.getAppInfoStore().setAppInstanceId(appInstanceId);
                manager.getPreferences().appInstanceId.set(appInstanceId);
            }
            manager.markConnected();
        } catch (RemoteException e) {
            manager.zzj().error.logValue("Failed to get app instance id", e);
        } finally {
            // the receiver always gets an answer, null when no id was obtained
            manager.getResultSender().sendString(appInstanceId, receiver);
        }
    }

    /**
     * Forwards the Bundle in payload to the remote service as the default event parameters for the
     * request in source. A missing service or a RemoteException is only logged, so the parameters
     * are dropped for that call.
     */
    private final void sendDefaultEventParameters() {
        AppRequestInfo request = (AppRequestInfo) this.source;
        AppMeasurementImpl manager = (AppMeasurementImpl) this.target;
        AppInstanceIdService idService = manager.idService;
        if (idService == null) {
            manager.zzj().error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            idService.setDefaultEventParameters((Bundle) this.payload, request);
            return;
        } catch (RemoteException e) {
            manager.zzj().error.logValue("Failed to send default event parameters to service", e);
            return;
        }
    }

    /**
     * Runs the callable on the current thread, then delivers its result on the handler's thread by
     * posting a DeferredTask that carries the consumer and the result.
     */
    private final void callAndPost() {
        Object result = null;
        try {
            result = ((CallableTask) this.source).call();
        } catch (Exception e) {
            // a failing task hands a null result to the consumer
        }
        DeferredTask task = new DeferredTask((ResultConsumer) this.payload, result, 16, false);
        ((Handler) this.target).post(task);
    }

    /**
     * Installs the listener on the view before starting the animator, so the listener is already
     * in place for the first animation frame.
     */
    private final void attachAndAnimate() {
        InterceptorCallback listener = (InterceptorCallback) this.payload;
        ViewInsetsHelper.setListener((View) this.source, listener);
        ((ValueAnimator) this.target).start();
    }

    /**
     * Blocks until the future completes, then reports the Boolean it returns to the dispatcher
     * under the id in payload. If waiting is interrupted or the future failed, b keeps its initial
     * value, so the dispatcher is told true.
     */
    private final void reportFutureResult() {
        boolean b = true;
        try {
            b = (Boolean) ((SettableFuture) this.target).get();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        ((CallbackDispatcher) this.source).onExecuted((String) this.payload, b);
    }

    /**
     * Chains two futures. It first blocks until the future in source completes, then starts the
     * worker and completes the future in payload with the worker's own future.
     */
    private final void startInnerWork() {
        SettableFuture future = (SettableFuture) this.payload;
        ResultContext resultContext = (ResultContext) this.target;
        try {
            ((SettableFuture) this.source).get();
            Logger logger = Logger.get();
            String tag = ResultContext.TAG;
            String name = resultContext.spec.name;
            logger.debug(tag, name);
            // Stores the worker's future on the context before handing it to the outer future, so
            // the context can reach it as soon as the outer future is observed.
            future.set(resultContext.innerFuture = resultContext.worker.start());
            return;
        } catch (Throwable ex) {
            future.setException(ex);
            return;
        }
    }

    /**
     * Reads the finished future in source and records a non-null ListenableWorker.Result on the context. A
     * null result, a cancellation or a failure is only logged, and the context keeps whatever
     * result it already held.
     */
    private final void collectResult() {
        String tag = (String) this.payload;
        ResultContext resultContext = (ResultContext) this.target;
        try {
            ListenableWorker.Result result = (ListenableWorker.Result) ((SettableFuture) this.source).get();
            if (result == null) {
                Logger.get()
                        .error(
                                ResultContext.TAG,
                                resultContext.spec.name
                                        + " returned a null result. Treating it as a failure.");
            } else {
                Logger logger = Logger.get();
                String loggerTag = ResultContext.TAG;
                logger.debug(loggerTag, String.format("%s returned a %s result.", resultContext.spec.name, result));
                resultContext.result = result;
            }
        } catch (CancellationException e) {
            Logger.get().info(ResultContext.TAG, tag + " was cancelled", e);
            return;
        } catch (InterruptedException | ExecutionException e) {
            Logger.get()
                    .error(
                            ResultContext.TAG,
                            tag + " failed because it threw an exception/error",
                            e);
            return;
        } finally {
            // Runs on every path, including the early returns in the catch blocks, so the context
            // is always finished exactly once per call.
            resultContext.finish();
        }
    }

    private final void notifyBillingResult() {
        ResultHolder msg = (ResultHolder) this.payload;
        ListenerHolder context = (ListenerHolder) this.target;
        TransferHelper.notifyResult((TransferHelper) this.source, msg, context);
    }

    /**
     * Wraps the outcome of the kind-17 fetch in a ResponseMessage that points back at this
     * runnable, then posts it to the network client's executor, so the result is handled off the
     * fetching thread. Either error or body is set; responseCode is 0 when no response code was
     * read. The headers argument is not copied into the message.
     */
    public void deliverHttpResponse(int responseCode, IOException error, byte[] body, Map headers) {
        AppMeasurementExecutor executor = ((NetworkClient) this.target).zzl();
        ResponseMessage message = new ResponseMessage(0);
        message.task = this;
        message.responseCode = responseCode;
        message.error = error;
        message.body = body;
        executor.post(message);
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 have their own branches. Any other value falls through to the default
        // branch, which treats the fields as a constraint-proxy broadcast.
        switch (this.kind) {
            case 0: {
                // Looks up the work spec by the id in payload. A missing spec, or one that needs
                // no tracking, leaves the tracker unchanged.
                WorkSpec spec = ((WorkDatabase) this.source).workSpecDao().getWorkSpec((String) this.payload);
                if (spec != null && spec.hasConstraints()) {
                    ConstraintSpecTracker tracker = (ConstraintSpecTracker) this.target;
                    // Updates the id map, the tracked list and the constraints tracker under one
                    // lock, so other users of the lock never see the three out of step.
                    synchronized (tracker.lock) {
                        tracker.specsById.put((String) this.payload, spec);
                        tracker.trackedSpecs.add(spec);
                        tracker.constraintsTracker.replace(tracker.trackedSpecs);
                    }
                }
                return;
            }
            case 1:
                // Passes the WebView and the string in payload to dc_2.a on the thread running
                // this task.
                dc_2.a((WebView) this.source, (String) this.payload);
                return;
            case 2: {
                ServiceRequest serviceRequest = (ServiceRequest) this.source;
                // Starts the processing for the id in payload, with the callback in target
                // receiving the outcome.
                serviceRequest.processor.start((String) this.payload, (ServiceCallback) this.target);
                return;
            }
            case 3: {
                // Opens a trace section named after the label in payload. Every exit path below
                // must call Trace.endSection once to balance it.
                CronetLogger.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + ((String) this.payload)
                        + " running callback");
                UploadSink uploadSink = (UploadSink) this.source;
                UploadDataProviderWrapper provider = (UploadDataProviderWrapper) this.target;
                try {
                    JavaRequest request = ((CronetUploadRequest) uploadSink).request;
                    // The inner try turns a failure thrown by the provider into an UploadException
                    // that fails the request, so provider errors are never thrown out of run().
                    try {
                        provider.zza();
                    } catch (Throwable tt) {
                        // If failWithException itself throws, the outer catch closes the trace
                        // section and rethrows. Any error from endSection is attached as
                        // suppressed rather than hiding the original.
                        request.failWithException(new UploadException(
                                "Exception received from UploadDataProvider", tt));
                    }
                } catch (Throwable t) {
                    // the trace section is closed even when the callback fails
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                Trace.endSection();
                return;
            }
            case 4: {
                JavaRequest request = (JavaRequest) this.source;
                String newRequestUrl = request.pendingRedirectUrl =
                        URI.create(request.currentUrl)
                                .resolve((String) this.payload)
                                .toString();
                // Appends the resolved URL to the chain of URLs visited by this request, one entry
                // per redirect.
                request.urlChain.add(newRequestUrl);
                RedirectState state = (RedirectState) this.target;
                // Moves the request from state 2 to state 3 and gives it a follow-up TaskRunner of
                // kind 12 that carries the request and the redirect state.
                request.transitionState(
                        2,
                        3,
                        new TaskRunner(
                                12, request, state));
                return;
            }
            case 5: {
                CronetRequestCallback cronetRequestCallback = (CronetRequestCallback) this.source;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.payload;
                CronetException cronetException = (CronetException) this.target;
                try {
                    // Hands the failure to the listener. An exception thrown by the listener is
                    // reported through reportCallbackException instead of escaping run().
                    cronetRequestCallback.listener.onFailed(
                            cronetRequestCallback.request, urlResponseInfo, cronetException);
                } catch (Exception e) {
                    JavaRequest.reportCallbackException(cronetRequestCallback.request, "onFailed", e);
                }
                // Runs whether or not the listener threw, so the response is closed and the
                // engine's active request count is decremented exactly once for this failed
                // request.
                cronetRequestCallback.closeResponse();
                cronetRequestCallback.request.engine.activeRequestCount.decrementAndGet();
                return;
            }
            case 6:
                // refuses to run inline on the thread that handed over the task
                if (Thread.currentThread() == (Thread) this.payload) {
                    // Stores the exception in target rather than throwing it, so the refusal
                    // becomes visible to whoever later reads target.
                    this.target = new InlineExecutionProhibitedException();
                } else {
                    ((Runnable) this.source).run();
                }
                return;
            case 7: {
                Bundle data = (Bundle) this.payload;
                HsdpSessionStub stub = (HsdpSessionStub) this.target;
                HsdpClientHolder client = (HsdpClientHolder) this.source;
                try {
                    // Reads the bound service handle at run time. A null handle means there is no
                    // connection, and the call is skipped without logging.
                    HsdpServiceHandle hsdpService =
                            (HsdpServiceHandle) client.connection.hsdpService;
                    if (hsdpService != null) {
                        zza proxy = (HsdpService) hsdpService;
                        Parcel parcel = proxy.zza();
                        // Writes the bundle and then the stub binder into the parcel, and sends
                        // them as transaction code 4. The service side must read the arguments in
                        // this same order.
                        zzc.zzc(parcel, data);
                        parcel.writeStrongBinder(stub);
                        proxy.zzb(4, parcel);
                    }
                } catch (DeadObjectException e) {
                    // A dead service process is logged separately from other remote failures.
                    // Neither is rethrown, so the session-end request is simply lost.
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }
                return;
            }
            case 8: {
                HpoaUiHandle hpoaUiHandle =
                        (HpoaUiHandle) ((HpoaUiLauncher) this.source).client.uiHandleProvider.provide();
                Activity activity = (Activity) this.target;
                // Reads both insets from the activity passed in target, not from the client's own
                // activity, which supplies only the package name and window token.
                int left = ActivityInsets.horizontalInset(activity);
                int top = ActivityInsets.verticalInset(activity);

                HpoaUiClient uiClient = (HpoaUiClient) hpoaUiHandle;
                Activity clientActivity = uiClient.activity;
                String packageName = clientActivity.getPackageName();

                IBinder windowToken = clientActivity
                        .getWindow()
                        .getDecorView()
                        .getWindowToken();
                // The decor view has no window token until its window is attached. Without a token
                // the UI is not shown, and nothing retries.
                if (windowToken == null) {
                    Log.e("HpoaClientImpl", "Window token is null, cannot show HPOA UI.");
                } else {
                    uiClient.showUi((String) this.payload, packageName, windowToken, left, top);
                }
                return;
            }
            case 9: {
                Bundle data = (Bundle) this.payload;
                HpoaUiClient uiClient = (HpoaUiClient) this.source;
                HpoaSessionBinder sessionStub = (HpoaSessionBinder) this.target;
                try {
                    HpoaSessionHolder sessionHolder = uiClient.sessionHolder;
                    HpoaServiceHandle serviceHandle =
                            (HpoaServiceHandle) sessionHolder.hpoaService;
                    if (serviceHandle != null) {
                        zza proxy = (HpoaServiceProxy) serviceHandle;
                        Parcel parcel = proxy.zza();
                        // Writes the bundle and then the session binder, and sends transaction
                        // code 1. A null service handle skips the call silently.
                        zzc.zzc(parcel, data);
                        parcel.writeStrongBinder(sessionStub);
                        proxy.zzb(1, parcel);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
                }
                return;
            }
            case 10: {
                List entries = (List) this.payload;
                TypedHolder mdp = (TypedHolder) this.target;
                HsdpClientHolder client =
                        (HsdpClientHolder) this.source;
                try {
                    HsdpServiceHandle hsdpService =
                            (HsdpServiceHandle) client.connection.hsdpService;
                    // Builds the request only when the service is bound. With no binding the
                    // entries are dropped silently.
                    if (hsdpService != null) {
                        final String packageName = client.context.getPackageName();
                        final ArrayList<HsdpRecord> records = new ArrayList<>();
                        // Turns each entry into an HsdpRecord. The record's value combines the
                        // entry's id, primary value and secondary value; its id and binder are
                        // copied unchanged.
                        for (PrewarmEntry entry : (List<PrewarmEntry>) entries) {
                            String id = entry.id;
                            String value = AppContextProvider.combine(
                                    id, entry.primaryValue, entry.secondaryValue
                            ).toString();
                            IBinder binder = entry.binder;
                            records.add(
                                    new HsdpRecord(
                                            id,
                                            value,
                                            binder));
                        }
                        // Creates a new session stub for every call, tied to this client and to
                        // the holder in target, so each request gets its own callback binder.
                        HsdpSessionStub sessionStub =
                                new HsdpSessionStub(client, mdp);
                        zza proxy = (HsdpService) hsdpService;
                        Parcel parcel = proxy.zza();
                        // Parcel order: package name, typed record list, then session binder, sent
                        // as transaction code 1. The order must match what the service reads.
                        parcel.writeString(packageName);
                        parcel.writeTypedList(records);
                        int binderMarker = zzc.zza;
                        parcel.writeStrongBinder(sessionStub);
                        proxy.zzb(1, parcel);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e);
                }
                return;
            }
            case 11: {
                ArrayList<ListenerEntry> listeners =
                        (ArrayList<ListenerEntry>) this.source;
                ListenerEntry entry =
                        (ListenerEntry) this.payload;
                // Removes and releases the entry only if it is still in the list. Running this
                // task twice, or after the entry was removed elsewhere, therefore does not release
                // it twice.
                if (listeners.contains(entry)) {
                    listeners.remove(entry);
                    EntryActions.release(entry.container.root, entry.item);
                }
                return;
            }
            case 12: {
                // Stores default event parameters for the app id in payload. It must run on the
                // measurement worker thread once the database component is ready, as the verify
                // calls check.
                EventDispatcher eventDispatcher = (EventDispatcher) this.source;
                MeasurementContext c = eventDispatcher.measurementService.database;
                Checks.checkComponent(c);
                c.verifyThread();
                c.verifyReady();
                String appId = (String) this.payload;
                com.google.android.gms.common.internal.g0_2.e(appId);
                com.google.android.gms.common.internal.g0_2.e("dep");
                TextUtils.isEmpty("");
                Bundle parameters = (Bundle) this.target;
                MeasurementConfig config = (MeasurementConfig) c.app;
                EventParams eventParams;
                // A null or empty bundle results in an empty parameter set. That is still saved,
                // replacing any parameters stored earlier.
                if (parameters != null && !parameters.isEmpty()) {
                    // Works on a copy, so removing invalid keys does not change the caller's
                    // bundle.
                    Bundle bundle = new Bundle(parameters);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Drops null keys with an error log, and drops keys whose value the
                        // validator rejects with a warning. Valid values are written back in their
                        // validated form.
                        if (key == null) {
                            DiagnosticLogger logger = config.logger;
                            MeasurementConfig.requireInitialized(logger);
                            logger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        ParamValidator validator = config.paramValidator;
                        MeasurementConfig.requireCreated(validator);
                        Object value = validator.validateValue(bundle.get(key), key);
                        if (value == null) {
                            DiagnosticLogger logger = config.logger;
                            MeasurementConfig.requireInitialized(logger);
                            String label = config.labels.paramLabel(key);
                            logger.warning.logValue("Param value can't be null", label);
                            iterator.remove();
                            continue;
                        }
                        ParamValidator putter = config.paramValidator;
                        MeasurementConfig.requireCreated(putter);
                        putter.putValue(bundle, key, value);
                    }
                    eventParams = new EventParams(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    eventParams = new EventParams(bundle);
                }
                // Converts each parameter into a message entry and collects the entries into one
                // message, which is then serialized to a byte array for storage.
                EventBundleBuilder builder = c.getBundleBuilder();
                zzfn.zze.zza e = zzfn.zze.zze().zza(0L);
                BaseBundle paramBundle = eventParams.bundle;
                for (String key : paramBundle.keySet()) {
                    zzfn.zzg.zza zza2 = zzfn.zzg.zze().zza(key);
                    Object obj = paramBundle.get(key);
                    com.google.android.gms.common.internal.g0_2.h(obj);
                    builder.setParamValue(zza2, obj);
                    e.zza(zza2);
                }
                byte[] zzbx = ((zzfn.zze) (zzjk) e.zzag()).zzbx();
                DiagnosticLogger diagnostics = c.zzj();
                String appLabel = config.labels.appLabel(appId);
                Integer size = zzbx.length;
                diagnostics.verbose.logValues("Saving default event parameters, appId, data size", appLabel, size);
                // One row per app id: the app_id column holds the key and the parameters column
                // holds the serialized bytes.
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", zzbx);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a second save
                    // for the same app replaces the existing row. A return of -1 is logged, not
                    // thrown.
                    if (c.openDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        c
                                .zzj()
                                .error
                                .logValue(
                                        "Failed to insert default event parameters (got -1). appId",
                                        DiagnosticLogger.labelFor(appId));
                    }
                } catch (SQLiteException e2) {
                    DiagnosticLogger errorLogger = c.zzj();
                    LogLabel label = DiagnosticLogger.labelFor(appId);
                    errorLogger.error.logValues(
                            "Error storing default event parameters. appId",
                            label,
                            e2);
                }
                return;
            }
            case 13: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                // The service must be ready before it touches storage, so this check runs first.
                eventDispatcher.measurementService.ensureReady();
                EventHolder eventHolder = (EventHolder) this.source;
                Object zza = eventHolder.property.zza();
                AppRequestInfo appRequest = (AppRequestInfo) this.payload;
                // A null value in the holder's property means the entry is deleted rather than
                // saved with a null.
                if (zza == null) {
                    eventDispatcher.measurementService.removeEntry(eventHolder, appRequest);
                } else {
                    eventDispatcher.measurementService.saveEntry(eventHolder, appRequest);
                }
                return;
            }
            case 14: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                Event event = (Event) this.source;
                // Campaign events ("_cmp") whose "_cis" source is "referrer broadcast" or
                // "referrer API" are renamed to "_cmpx". Params, origin and timestamp are kept,
                // and processing continues with the renamed event.
                boolean isCampaign = "_cmp".equals(event.name);
                Checks service = eventDispatcher.measurementService;
                if (isCampaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            String campaignSource = bundle.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                DiagnosticLogger logger = service.zzj();
                                String description = event.toString();
                                logger.debug.logValue("Event has been filtered ", description);
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                EventParams eventParams = event.params;
                                event = new Event("_cmpx", eventParams, origin, timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                RemoteConfigCache configCache = service.configCache;
                EventBundleBuilder bundleBuilder = service.bundleBuilder;
                Checks.checkComponent(configCache);
                AppRequestInfo appRequest = (AppRequestInfo) this.payload;
                String packageName = appRequest.packageName;
                // EES is tried only when the package has a cached config whose count is non-zero.
                // Every other case goes to the plain handleEvent at the end of this branch.
                if (!TextUtils.isEmpty(packageName)) {
                    zzfj.zzd eesConfig = (zzfj.zzd) configCache.eesConfigs.getOrDefault(packageName, null);
                    if (eesConfig != null && eesConfig.zza() != 0) {
                        LevelLogger verbose = service.zzj().verbose;
                        String configKey = appRequest.packageName;
                        verbose.logValue("EES config found for", configKey);
                        RemoteConfigCache engineCache = service.configCache;
                        Checks.checkComponent(engineCache);
                        zzb engine = null;
                        if (!TextUtils.isEmpty(configKey)) {
                            engine = (zzb) engineCache.eesEngines.get(configKey);
                        }
                        // A config without a loaded engine falls back to handling the event
                        // unchanged.
                        if (engine == null) {
                            service.zzj().verbose.logValue("EES not loaded for", configKey);
                            eventDispatcher.handleEvent(event, appRequest);
                            return;
                        }
                        boolean applied = false;
                        try {
                            Checks.checkComponent(bundleBuilder);
                            HashMap map = EventBundleBuilder.toMap(event.params.copyBundle(), true);
                            // Maps the event name through the sanitizer tables. When there is no
                            // translation, the name stays as it is; for example, a name absent
                            // from sourceNames is passed through unchanged.
                            String translated = EventNameSanitizer.translate(
                                    eventName, EventNameSanitizer.sourceNames, EventNameSanitizer.targetNames);
                            String eesName = translated == null ? eventName : translated;
                            applied = engine.zza(new zzad(eesName, event.timestamp, map));
                        } catch (measurementinternal.zzc zzc1) {
                            DiagnosticLogger logger = service.zzj();
                            String requestAppId = appRequest.appId;
                            logger.error.logValues("EES error. appId, eventName", requestAppId, eventName);
                        }
                        if (!applied) {
                            service.zzj().verbose.logValue("EES was not applied to event", eventName);
                            eventDispatcher.handleEvent(event, appRequest);
                            return;
                        }
                        // When the engine reports an edit, only the edited event is handled and
                        // the original is not. Otherwise the original is handled.
                        if (engine.zzd()) {
                            service.zzj().verbose.logValue("EES edited event", eventName);
                            Checks.checkComponent(bundleBuilder);
                            eventDispatcher.handleEvent(EventBundleBuilder.fromEesEvent(engine.zza().zzb()), appRequest);
                        } else {
                            eventDispatcher.handleEvent(event, appRequest);
                        }
                        // Events created by the engine are handled after the main event, each as a
                        // separate event for the same request.
                        if (engine.zzc()) {
                            for (zzad created : engine.zza().zzc()) {
                                DiagnosticLogger logger = service.zzj();
                                String createdName = created.zzb();
                                logger.verbose.logValue("EES logging created event", createdName);
                                Checks.checkComponent(bundleBuilder);
                                eventDispatcher.handleEvent(EventBundleBuilder.fromEesEvent(created), appRequest);
                            }
                        }
                        return;
                    }
                }
                eventDispatcher.handleEvent(event, appRequest);
                return;
            }
            case 15: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                eventDispatcher.measurementService.ensureReady();
                // Handles the event in source for the app id in payload, after the service
                // confirms it is ready.
                eventDispatcher.measurementService.handleEventForApp((Event) this.source, (String) this.payload);
                return;
            }
            case 16: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                eventDispatcher.measurementService.ensureReady();
                ConditionalEvent conditionalEvent = (ConditionalEvent) this.source;
                Object zza = conditionalEvent.zza();
                AppRequestInfo appRequest = (AppRequestInfo) this.payload;
                // As in kind 13, a null value removes the stored entry by name instead of saving a
                // null.
                if (zza == null) {
                    eventDispatcher.measurementService.removeValue(conditionalEvent.name, appRequest);
                } else {
                    eventDispatcher.measurementService.saveValue(
                            conditionalEvent, appRequest);
                }
                return;
            }
            case 17: {
                MeasurementConfig measurementConfig = (MeasurementConfig) ((NetworkClient) this.target).app;
                AppMeasurementExecutor executor = measurementConfig.executor;
                MeasurementConfig.requireInitialized(executor);
                // The fetch blocks on network I/O, so it checks that it is not running on the
                // measurement worker thread. The result comes back to that thread through
                // deliverHttpResponse.
                executor.checkNotOnWorker();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;

                HttpURLConnection connection;
                try {
                    URL url = (URL) this.source;
                    URLConnection openConnection =
                            zzcn.zza().zza(url, "client-measurement");

                    // Any non-HTTP connection is treated as an I/O failure, which reports
                    // responseCode 0 with this exception.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) openConnection;

                    connection.setDefaultUseCaches(false);
                    // Allows up to 60 s to connect and 61 s per read. Redirects are not followed,
                    // so a 3xx comes back as the response code with its body.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                } catch (IOException e) {
                    deliverHttpResponse(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    deliverHttpResponse(responseCode, null, null, headerFields);
                    throw th;
                }
                byte[] y0;
                try {
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    y0 = NetworkClient.readBody(connection);
                } catch (IOException e) {
                    connection.disconnect();
                    deliverHttpResponse(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    connection.disconnect();
                    deliverHttpResponse(responseCode, null, null, headerFields);
                    throw th;
                }
                // Disconnects before delivering, on every path that had a connection, so the
                // connection is released even if result handling is slow.
                connection.disconnect();
                deliverHttpResponse(responseCode, null, y0, headerFields);
                return;
            }
            case 18: {
                AppMeasurementImpl manager = (AppMeasurementImpl) this.target;
                AtomicReference atomicReference = (AtomicReference) this.source;

                // Another thread waits on this same reference. The value set here, possibly null,
                // is what that thread reads after the notify.
                synchronized (atomicReference) {
                    try {
                        if (manager.getPreferences().getConsent()
                                .isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AppInstanceIdService idService = manager.idService;
                            if (idService == null) {
                                manager.zzj().error.log("Failed to get app instance id");
                                // This early return still reaches the finally block, so the waiter
                                // is woken even though no id was set.
                                return;
                            }
                            atomicReference
                                    .set(idService.getAppInstanceId((AppRequestInfo) this.payload));
                            String appInstanceId = (String) atomicReference.get();
                            if (appInstanceId != null) {
                                manager.getAppInfoStore().setAppInstanceId(appInstanceId);
                                manager.getPreferences().appInstanceId.set(appInstanceId);
                            }
                            manager.markConnected();
                        } else {
                            manager.zzj().info
                                    .log("Analytics storage consent denied; will not get app instance id");
                            manager.getAppInfoStore().setAppInstanceId(null);
                            manager.getPreferences().appInstanceId.set(null);
                            // Sets null so the waiter sees no id instead of an earlier value.
                            atomicReference.set(null);
                        }
                    } catch (RemoteException e) {
                        manager.zzj().error.logValue("Failed to get app instance id", e);
                    } finally {
                        // The finally block runs on success, on denial and on a RemoteException,
                        // so a thread waiting on the reference is always notified.
                        atomicReference.notify();
                    }
                }
                return;
            }
            case 19:
                // Same lookup as kind 18, but it answers a receiver instead of waking a waiting
                // thread.
                fetchAppInstanceId();
                return;
            case 20:
                sendDefaultEventParameters();
                return;
            case 21: {
                TypedWrapper wrapper = (TypedWrapper) this.source;
                DiagnosticLogger diagnosticLogger = (DiagnosticLogger) this.payload;
                // Logs before finishing the job, so the message is recorded while the job is still
                // running.
                diagnosticLogger.verbose
                        .log("AppMeasurementJobService processed last upload request.");
                ((JobServiceCompat) wrapper.target)
                        .finishJob((JobParameters) this.target);
                return;
            }
            case 22:
                callAndPost();
                return;
            case 23:
                attachAndAnimate();
                return;
            case 24:
                reportFutureResult();
                return;
            case 25:
                startInnerWork();
                return;
            case 26:
                collectResult();
                return;
            case 27: {
                ConnectionHandle connectionHandle = (ConnectionHandle) this.payload;
                PurchaseQueryCallback callback = (PurchaseQueryCallback) this.target;
                // Passes the connection handle and the purchase query callback to the helper in
                // source.
                TransferHelper.notifyConnection((TransferHelper) this.source, connectionHandle, callback);
                return;
            }
            case 28:
                notifyBillingResult();
                return;
            default: {
                // Handles a constraint-proxy update broadcast received with goAsync-style pending
                // results: the intent in source, the context in payload and the pending result in
                // target.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                Context context = (Context) this.payload;
                Intent intent = (Intent) this.source;
                try {
                    // Each missing extra counts as false, so a proxy absent from the intent is
                    // turned off rather than left as it was.
                    boolean batteryNotLowProxyEnabled =
                            intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled =
                            intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled =
                            intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled =
                            intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    // The receiver's tag field is private in work-runtime 2.9.1; its class name is the tag.
                    Logger logger = Logger.get();
                    logger.debug(ConstraintProxyUpdateReceiver.class.getSimpleName(), "Updating proxies: " + batteryNotLowProxyEnabled
                            + ", " + batteryChargingProxyEnabled + ", " + storageNotLowProxyEnabled + ", " + networkStateProxyEnabled);
                    // Enables or disables each of the four proxy receiver components in turn,
                    // according to its flag.
                    ComponentToggler.setComponentEnabled(
                            context,
                            ConstraintProxy.BatteryNotLowProxy.class,
                            batteryNotLowProxyEnabled);
                    ComponentToggler.setComponentEnabled(
                            context,
                            ConstraintProxy.BatteryChargingProxy.class,
                            batteryChargingProxyEnabled);
                    ComponentToggler.setComponentEnabled(
                            context,
                            ConstraintProxy.StorageNotLowProxy.class,
                            storageNotLowProxyEnabled);
                    ComponentToggler.setComponentEnabled(
                            context,
                            ConstraintProxy.NetworkStateProxy.class,
                            networkStateProxyEnabled);
                } finally {
                    // Finishes the pending broadcast even if toggling throws, so the system is
                    // always told the receiver is done.
                    pendingResult.finish();
                }
                return;
            }
        }
    }
}
