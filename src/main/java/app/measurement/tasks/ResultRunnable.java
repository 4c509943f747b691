/*
 * Runs one of many small callbacks chosen by an integer kind: run() switches on kind and casts
 * target and payload to the types that case expects, so the constructor arguments must match the
 * kind or a ClassCastException is thrown when it runs. The cases cover measurement session and
 * consent handling, task continuations and listener delivery, a sequential worker that drains a
 * shared queue, a task loop that yields back to its dispatcher, billing timeouts and results, and
 * FFmpeg session completion. payload is reused as a working slot: the queue and loop cases
 * overwrite it with the task in progress, and toString reads it to report what is running. The
 * only locking is on objects the target holds: its queue or its listener delegate.
 */
package app.measurement.tasks;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import measurementinternal.zzdd;
import billinglog.zzbt;
import billinglog.zzc;
import billinglog.zzie;
import measurementinternal.AppMeasurementDynamiteService;

import ads.config.ViewConfig;
import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.PurchasesResponseListener;
import app.billing2.BillingClient;
import app.billing2.BillingConstants;
import com.android.billingclient.api.BillingResult;
import app.billing2.BillingWrapper;
import app.billing2.ListenerHolder;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import app.media.dispatch.MultiTypeDispatcher;
import app.task.SequentialWorkerState;
import context.DefaultExecutor;
import continuation.ContinuationWrapper;
import continuation.CoroutineDispatcher;
import continuation.CoroutineResult;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import coroutines.DispatchEvent;
import coroutines.DispatchTarget;
import coroutines.QueueDispatcher;
import dispatch.ExternalEvent;
import errors.ExceptionFormatter;
import exec.TaskExecutor;
import ffmpeg.FFmpegSession;
import ffmpeg.SessionCompleteCallback;
import font.FontRequestCallback;
import function.ResultConsumer;
import interceptor.InterceptorCallback;
import app.worker.ChromiumLogger;
import model.RequestItem;
import queue.TaskQueue;
import kotlin.jvm.internal.Intrinsics;
import scheduler.ChannelManager;
import sequential.SequentialExecutorState;
import tasks.CompletableTask;
import tasks.ContinuationRunner;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuationException;
import tasks.TaskExecutors;
import tasks.TaskListenerHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class ResultRunnable implements Runnable {
    /**
     * Selects the branch in run(), drainQueue() and toString(); 17 and 18 are the queue-worker
     * kinds, 28 is set by the FFmpeg constructor, and any kind with no case of its own falls to
     * run()'s default coroutine resume.
     */
    public final int kind;
    /**
     * Not final because the worker and loop kinds store the runnable they are currently executing
     * here.
     */
    public Object payload;

    // fields (target = the receiver / owning object)
    public final Object target;

    /**
     * Nothing is checked here; a target or payload of the wrong type for this kind only fails
     * later, inside run().
     */
    public ResultRunnable(int kind, Object target, Object payload) {
        this.kind    = kind;
        this.payload = payload;
        this.target  = target;
    }

    // runs the queue drain, marking the worker idle if an Error escapes
    private void runGuarded() {
        try {
            drainQueue();
        } catch (Error e) {
            // State goes back to 1 under the queue lock before the Error propagates; if it stayed
            // at 4, every later worker would see 4, take it as an active drainer and return at
            // once, so the queue would never be drained again.
            synchronized (((SequentialExecutorState) target).queue) {
                ((SequentialExecutorState) target).state = 1;
            }
            throw e;
        }
    }

    /**
     * Owns the queue for as long as it has work: on the first pass it claims the target by moving
     * state to 4 and incrementing runCount, then it repeatedly polls one runnable under the lock
     * and runs it outside the lock. When the queue is empty it sets state to 1 and returns. Kind
     * 17 works on SequentialWorkerState; every other kind uses the default branch on
     * SequentialExecutorState.
     */
    public void drainQueue() {
        switch (kind) {
            case 17: {
                // Becomes true once this call has claimed the queue, so the state-4 check and the
                // runCount increment happen only on the first pass.
                boolean acquired = false;
                boolean gotInterrupted = false;
                try {
                    while (true) {
                        ArrayDeque queue = ((SequentialWorkerState) target).queue;
                        finished: {
                            idle: {
                                // Checking state, claiming it and polling all happen inside one
                                // synchronized block, so any code that locks the same queue never
                                // sees them half done.
                                synchronized (queue) {
                                    if (!acquired) {
                                        SequentialWorkerState worker = (SequentialWorkerState) target;
                                        // another worker is already draining the queue
                                        if (worker.state == 4) {
                                            break finished;
                                        }
                                        worker.runCount += 1L;
                                        worker.state = 4;
                                        acquired = true;
                                    }
                                    // An empty poll sets state back to 1 while the lock is still
                                    // held, so a runnable added after this point finds the worker
                                    // idle instead of running.
                                    if ((payload = (Runnable) ((SequentialWorkerState) target).queue.poll()) == null) {
                                        ((SequentialWorkerState) target).state = 1;
                                        break idle;
                                    }
                                }
                                // Thread.interrupted() clears the flag, so each runnable starts
                                // uninterrupted; the OR keeps any interrupt that was seen so it
                                // can be restored once the loop ends.
                                gotInterrupted |= Thread.interrupted();
                                // The task runs outside the lock, so other threads can add to the
                                // queue while it executes.
                                try {
                                    ((Runnable) payload).run();
                                } catch (RuntimeException e) {
                                    // A RuntimeException is logged and the loop goes on to the
                                    // next runnable; an Error is not caught here and reaches the
                                    // guard in run() or runGuarded().
                                    SequentialWorkerState.LOGGER.log(
                                            Level.SEVERE, "Exception while executing runnable " + payload, e);
                                } finally {
                                    // Cleared so toString reports the worker state rather than a
                                    // task that has already finished.
                                    payload = null;
                                }
                                continue;
                            }
                            // Leaving with a remembered interrupt breaks to the re-interrupt
                            // below; otherwise the method simply returns.
                            if (gotInterrupted) {
                                break;
                            }
                            return;
                        }
                        if (gotInterrupted) {
                            break;
                        }
                        return;
                    }
                } catch (Throwable e) {
                    // The remembered interrupt is restored before rethrowing, so callers still see
                    // it even when the loop fails.
                    if (gotInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                Thread.currentThread().interrupt();
                return;
            }
            // Same algorithm as kind 17, applied to a SequentialExecutorState target; runGuarded()
            // relies on this branch.
            default: {
                boolean acquired = false;
                boolean gotInterrupted = false;
                try {
                    while (true) {
                        ArrayDeque queue = ((SequentialExecutorState) target).queue;
                        finished: {
                            idle: {
                                synchronized (queue) {
                                    if (!acquired) {
                                        SequentialExecutorState executorState = (SequentialExecutorState) target;
                                        // another worker is already draining the queue
                                        if (executorState.state == 4) {
                                            break finished;
                                        }
                                        executorState.runCount += 1L;
                                        executorState.state = 4;
                                        acquired = true;
                                    }
                                    if ((payload = (Runnable) ((SequentialExecutorState) target).queue.poll()) == null) {
                                        ((SequentialExecutorState) target).state = 1;
                                        break idle;
                                    }
                                }
                                gotInterrupted |= Thread.interrupted();
                                try {
                                    ((Runnable) payload).run();
                                } catch (RuntimeException e) {
                                    SequentialExecutorState.LOGGER.log(
                                            Level.SEVERE, "Exception while executing runnable " + payload, e);
                                } finally {
                                    payload = null;
                                }
                                continue;
                            }
                            if (gotInterrupted) {
                                break;
                            }
                            return;
                        }
                        if (gotInterrupted) {
                            break;
                        }
                        return;
                    }
                } catch (Throwable e) {
                    if (gotInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void run() {

        switch (kind) {
            // Resolves the current session id: null if analytics storage consent is not granted,
            // the stored lastSessionId if the session has not expired at the current wall-clock
            // time and that id is non-zero, and null otherwise. For example, a stored id of 0
            // yields null even inside an unexpired session.
            case 0: {
                EventProcessor processor = (EventProcessor) target;
                ViewConfig host = processor.getHost();
                Long id;
                if (!host.getStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    host.zzj().info.logMessage("Analytics storage consent denied; will not get session id");
                    id = null;
                } else {
                    PreferenceStore prefs = host.getStore();
                    ((MeasurementConfig) host.config).clock.getClass();
                    // The elapsed-time check uses System.currentTimeMillis directly; the getClass
                    // call on the clock only throws a NullPointerException if the clock is null.
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && host.getStore().lastSessionId.get() != 0L) {
                        id = host.getStore().lastSessionId.get();
                    } else {
                        id = null;
                    }
                }

                MeasurementConfig config = (MeasurementConfig) processor.config;
                zzdd callback = (zzdd) payload;
                // A found id goes through the validator; otherwise the callback receives null, and
                // a RemoteException from that call is logged, not thrown.
                if (id != null) {
                    ParamValidator validator = config.validator;
                    MeasurementConfig.requireValidator(validator);
                    validator.returnLong(callback, id);
                } else {
                    try {
                        callback.zza(null);
                    } catch (RemoteException e) {
                        DiagnosticLogger logger = config.logger;
                        MeasurementConfig.requireLogger(logger);
                        logger.error.logValue("getSessionId failed with exception", e);
                    }
                }
                return;
            }

            case 1: {
                EventProcessor eventProcessor = (EventProcessor) target;
                // The payload must be a Boolean; the second argument is always true on this path.
                eventProcessor.setEnabled((Boolean) payload, true);
                return;
            }

            // Stores the DMA consent from the payload only when ConsentPolicy.hasPrecedence says
            // its source outranks the source of the settings already saved under
            // dma_consent_settings. A lower-precedence update is logged and dropped, leaving the
            // saved settings unchanged.
            case 2: {
                EventProcessor processor = (EventProcessor) target;
                PreferenceStore storeActor = processor.getStore();
                storeActor.verifyThread();
                storeActor.verifyThread();
                ConsentSettings current = ConsentSettings.parse(storeActor.getSharedPreferences().getString("dma_consent_settings", null));
                ConsentSettings consent = (ConsentSettings) payload;
                int oldSource = current.source;
                int newSource = consent.source;
                boolean enoughPrecedence = ConsentPolicy.hasPrecedence(newSource, oldSource);
                if (enoughPrecedence) {
                    SharedPreferences.Editor editor = storeActor.getSharedPreferences().edit();
                    // apply() writes the preference asynchronously; the code below does not wait
                    // for the write to finish.
                    editor.putString("dma_consent_settings", consent.serialized);
                    editor.apply();
                    processor.zzj().debug.logValue("Setting DMA consent. consent", consent);
                    MeasurementConfig config = (MeasurementConfig) processor.config;
                    // With SERVICE_DMA_CONSENT on and either a local service or a remote one at
                    // version 241200 or higher, a ClientTask(1) is queued and the method returns;
                    // for example, remote version 241199 falls through to
                    // sendConsentSettings(false).
                    if (config.flags.isEnabled(null, FeatureFlags.SERVICE_DMA_CONSENT)) {
                        AppMeasurementImpl appMeasurementImpl = config.getMeasurementImpl();
                        appMeasurementImpl.verifyThread();
                        appMeasurementImpl.verifyInitialized();
                        // older remote services cannot receive the consent directly
                        if (!appMeasurementImpl.isRemote() || appMeasurementImpl.getEnvironment().getServiceVersion() >= 241200) {
                            AppMeasurementImpl impl2 = config.getMeasurementImpl();
                            impl2.verifyThread();
                            impl2.verifyInitialized();
                            final ClientTask clientTask = new ClientTask(1);
                            clientTask.client = impl2;
                            impl2.enqueue(clientTask);
                            return;
                        }
                    }
                    config.getMeasurementImpl().sendConsentSettings(false);
                } else {
                    DiagnosticLogger logger = processor.zzj();
                    Integer proposedSource = newSource;
                    logger.verbose.logValue("Lower precedence consent source ignored, proposed source", proposedSource);
                }
                return;
            }

            case 3: {
                // The interceptor from the payload replaces the event processor's current one
                // after the thread and initialization checks.
                EventProcessor processor = ((AppMeasurementDynamiteService) target).a.eventProcessor;
                MeasurementConfig.requireEventProcessor(processor);
                InterceptorCallback captured = (InterceptorCallback) payload;
                processor.verifyThread();
                processor.verifyInitialized();
                EventInterceptor prev = processor.interceptor;
                // The check runs only when the new interceptor differs from the current one;
                // setting the same object again goes straight to the assignment.
                if (captured != prev) {
                    com.google.android.gms.common.internal.g0_2.j("EventInterceptor already set.", prev == null);
                }
                processor.interceptor = captured;
                return;
            }

            case 4: {
                AppMeasurementImpl impl = (AppMeasurementImpl) target;
                AppInstanceIdService service = impl.service;
                // With no bound service the screen update is dropped and only an error is logged.
                if (service == null) {
                    DiagnosticLogger diagnosticLogger = impl.zzj();
                    diagnosticLogger.error.logMessage("Failed to send current screen to service");
                } else {
                    try {
                        ScreenViewData screen = (ScreenViewData) payload;
                        // A null payload still notifies the service, sending screen id 0 and null
                        // name and class.
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, ((MeasurementConfig) impl.config).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementConfig) impl.config).context.getPackageName());
                        }
                        // Reached only when setCurrentScreen returned normally; a RemoteException
                        // skips it and is logged instead.
                        impl.markActive();
                    } catch (RemoteException e) {
                        impl.zzj().error.logValue("Failed to send current screen to the service", e);
                    }
                }
                return;
            }

            case 5: {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) target;
                final AppMeasurementImpl impl = holder.client;
                impl.verifyThread();
                // Acts only when a service was still bound, so repeated disconnect notices trigger
                // at most one reconnect.
                if (impl.service != null) {
                    impl.service = null;
                    DiagnosticLogger logger = impl.zzj();
                    logger.debug.logValue("Disconnected from device MeasurementService", (ComponentName) payload);
                    impl.verifyThread();
                    impl.reconnect();
                }
                return;
            }

            case 6: {
                final Checks checks = (Checks) payload;
                checks.ensureReady();
                checks.zzl().verifyThread();

                // The pending list is created lazily; the target runnable is appended and
                // processQueue is then asked to handle the queue.
                if (checks.pendingTasks == null) {
                    checks.pendingTasks = new ArrayList<>();
                }

                checks.pendingTasks.add((Runnable) target);
                checks.processQueue();
                return;
            }

            case 7: {
                final ContinuationRunner runner = (ContinuationRunner) target;
                Task task1 = (Task) payload;
                // A canceled source task cancels the completion without calling the continuation.
                if (((CompletableTask) task1).canceled) {
                    runner.completion.trySetCanceled();
                    return;
                }

                Object o;
                try {
                    o = runner.continuation.then(task1);
                } catch (TaskContinuationException e) {
                    // A TaskContinuationException is unwrapped when its cause is an Exception, so
                    // the completion fails with the original error; any other cause leaves the
                    // wrapper itself as the failure.
                    if (e.getCause() instanceof Exception) {
                        runner.completion.setException((Exception) e.getCause());
                        return;
                    }

                    runner.completion.setException(e);
                    return;
                } catch (Exception e) {
                    runner.completion.setException(e);
                    return;
                }

                runner.completion.setResult(o);
                return;
            }
            case 8: {
                // Unlike kind 7, the continuation here returns another Task, and the final outcome
                // comes from that task rather than from the continuation's return value.
                final ContinuationRunner runner = (ContinuationRunner) target;
                Task task2 = (Task) payload;
                Task task;
                try {
                    task = (Task) runner.continuation.then(task2);
                } catch (TaskContinuationException e) {
                    if (e.getCause() instanceof Exception) {
                        runner.completion.setException((Exception) e.getCause());
                        return;
                    }

                    runner.completion.setException(e);
                    return;
                } catch (Exception e) {
                    runner.completion.setException(e);
                    return;
                }

                // A null task fails the runner with a NullPointerException instead of leaving the
                // completion pending forever.
                if (task == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                // The runner listens for success, failure and cancel on the DEFAULT executor, so
                // whichever outcome the returned task reaches is passed on to the runner.
                TaskExecutor ex = TaskExecutors.DEFAULT;
                task.addOnSuccessListener(ex, runner);
                task.addOnFailureListener(ex, runner);
                task.addOnCanceledListener(ex, runner);
                return;
            }
            case 9:
                // Holding the delegate lock while the listener is called keeps delivery ordered
                // with any other code that locks the same delegate; kind 9 has no null check on
                // the listener.
                synchronized (((TaskListenerHolder) target).delegate) {
                    ((OnCompleteListener) ((TaskListenerHolder) target).listener).onComplete((Task) payload);
                }
                return;
            case 10:
                synchronized (((TaskListenerHolder) target).delegate) {
                    OnFailureListener listener = (OnFailureListener) ((TaskListenerHolder) target).listener;
                    // A listener already set to null means nothing is delivered; kind 11 below
                    // follows the same rule.
                    if (listener != null) {
                        Exception e = ((Task) payload).getException();
                        com.google.android.gms.common.internal.g0_2.h(e);
                        listener.onFailure(e);
                    }
                }
                return;
            case 11:
                synchronized (((TaskListenerHolder) target).delegate) {
                    OnSuccessListener listener = (OnSuccessListener) ((TaskListenerHolder) target).listener;
                    if (listener != null) {
                        Object o = ((Task) payload).getResult();
                        listener.onSuccess(o);
                    }
                }
                return;
            case 12: {
                final TaskListenerHolder holder = (TaskListenerHolder) target;
                Task task = (Task) payload;
                CompletableTask task1;
                try {
                    // The continuation receives the task's result, not the task; getResult is
                    // called inside the try, so an exception it throws is routed to onFailure.
                    task1 = ((SuccessContinuation) holder.delegate).then(task.getResult());
                } catch (TaskContinuationException te) {
                    if (te.getCause() instanceof Exception) {
                        holder.onFailure((Exception) te.getCause());
                        return;
                    }

                    holder.onFailure(te);
                    return;
                } catch (CancellationException e) {
                    holder.onCanceled();
                    return;
                } catch (Exception e) {
                    holder.onFailure(e);
                    return;
                }

                TaskExecutor ex = TaskExecutors.DEFAULT;
                task1.addOnSuccessListener(ex, holder);
                task1.addOnFailureListener(ex, holder);
                task1.addOnCanceledListener(ex, holder);
                return;
            }
            case 13: {
                final CompletableTask completion = (CompletableTask) payload;
                try {
                    // Every outcome settles the completion: an Exception is stored as is, and any
                    // other Throwable, such as an Error, is wrapped in a RuntimeException so
                    // setException always receives an Exception.
                    completion.setResult(((Callable) target).call());
                } catch (Exception e) {
                    completion.setException(e);
                } catch (Throwable e) {
                    completion.setException(new RuntimeException(e));
                }
                return;
            }

            case 14:
                ((DispatchTarget) target).handleEvent((DispatchEvent) payload);
                return;

            case 15: {
                MultiTypeDispatcher dispatcher = (MultiTypeDispatcher) payload;
                FontRequestCallback callback = (FontRequestCallback) dispatcher.target;
                // The typeface is delivered only if the dispatcher still holds a callback.
                if (callback != null) {
                    Typeface tf = (Typeface) target;
                    callback.onTypefaceRetrieved(tf);
                }
                return;
            }

            case 16:
                Object event = payload;
                ((ResultConsumer) event).accept(target);
                return;

            case 17:
                // Same guard as runGuarded(), but on a SequentialWorkerState: resetting state to 1
                // before rethrowing an Error lets a later worker claim the queue.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialWorkerState) target).queue) {
                        ((SequentialWorkerState) target).state = 1;
                    }
                    throw e;
                }

            case 18:
                runGuarded();
                return;

            case 19:
                ((DispatchTarget) payload).handleExternal((ExternalEvent) target);
                return;

            // Runs the payload, then keeps taking the next task from the target queue until it
            // returns null. A Throwable from a task goes to CoroutineLauncher.handleException so
            // the loop goes on with the next task.
            case 20: {
                int yieldCounter = 0;
                TaskQueue these;
                QueueDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        CoroutineLauncher.handleException(e, DefaultExecutor.INSTANCE);
                    }
                    these = (TaskQueue) target;
                    Runnable nextTask = these.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    payload = nextTask;
                    // after 16 tasks, give the dispatcher a chance to reschedule this worker
                    if (++yieldCounter < 16) {
                        continue;
                    }
                    dispatcher = these.dispatcher;
                    if (dispatcher.isDispatchNeeded(these)) {
                        break;
                    }
                }
                // Re-dispatches this same object; payload already holds the next task, so no task
                // is lost when the worker hands the thread back.
                dispatcher.dispatch(these, this);
                return;
            }

            case 21: {
                ChromiumLogger logger = ChromiumLogger.get();
                int tagId = ChannelManager.TAG_ID;
                RequestItem[] items = {(RequestItem) payload};
                logger.debug();
                ((ChannelManager) target).tracker.schedule(items);
                return;
            }

            case 22: {
                zzie reason = zzie.EXECUTE_ASYNC_TIMEOUT;
                // SERVICE_TIMEOUT is both logged with code 3 and handed to the listener, so the
                // listener sees the same result that was recorded.
                BillingResult timeoutResult = BillingConstants.SERVICE_TIMEOUT;
                ((BillingClient) payload).logResult(3, reason, timeoutResult);
                ((ListenerHolder) target).onResult(timeoutResult);
                return;
            }

            case 23: {
                final BillingClient client = (BillingClient) payload;
                final BillingResult result = (BillingResult) target;
                // The purchases-updated callback receives the result with a null purchase list;
                // with no listener set, only a log line is written.
                if ((PurchasesUpdatedListener) client.broadcastManager.listener != null) {
                    ((PurchasesUpdatedListener) client.broadcastManager.listener).onPurchasesUpdated(result, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }

            case 24: {
                Future fut = (Future) payload;
                // A future that is already done or cancelled is left alone and the timeout
                // runnable is not run.
                if (!fut.isDone() && !fut.isCancelled()) {
                    // cancel(true) also interrupts the thread running the task, if it has started.
                    fut.cancel(true);

                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");

                    Runnable onTimeout = (Runnable) target;
                    // The timeout runnable is optional; a null target only cancels the future.
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }

            case 25: {
                final zzie reason = zzie.EXECUTE_ASYNC_TIMEOUT;
                final BillingResult result1 = BillingConstants.SERVICE_TIMEOUT;
                ((BillingClient) payload).logResult(7, reason, result1);
                List purchases = zzbt.zzk();
                zzbt.zzk();
                final PurchasesResponseListener responseListener = (PurchasesResponseListener) target;
                Intrinsics.checkNotNullParameter(result1, "billingResult");
                final BillingManager billing = responseListener.manager;
                billing.getClass();
                purchases.size();

                // Purchases reach the billing listener only when the timeout result's responseCode
                // is 0 and a listener is set; otherwise nothing is delivered.
                if (result1.getResponseCode() == 0) {
                    BillingListener listener = billing.listener;
                    if (listener != null) {
                        listener.onPurchasesLoaded(purchases);
                    }
                }
                return;
            }

            case 26: {
                final zzie reason = zzie.EXECUTE_ASYNC_TIMEOUT;
                final BillingResult result2 = BillingConstants.SERVICE_TIMEOUT;
                ((BillingClient) payload).logResult(9, reason, result2);
                final zzbt simpleSkusList = zzbt.zzk();

                ((SkuDetailsResponseListener) target).onSkuDetailsResponse(result2, simpleSkusList);
                return;
            }

            case 27: {
                final BillingWrapper billingWrapper = (BillingWrapper) payload;
                final BillingResult result = (BillingResult) target;
                try {
                    ((BillingClient) billingWrapper.extra).connectionListener.onBillingSetupFinished(result);
                } catch (Throwable t) {
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", t);
                }
                return;
            }

            case 28: {
                FFmpegSession session = (FFmpegSession) payload;
                FFmpegKitConfig.b(session);
                SessionCompleteCallback callback = (SessionCompleteCallback) target;
                // The callback is optional; an Exception from it is logged with its stack trace
                // and does not stop the runnable.
                if (callback != null) {
                    try {
                        callback.apply(session);
                    } catch (Exception e) {
                        Log.e("ffmpeg-kit", "Exception thrown inside session complete callback." + ExceptionFormatter.getStackTraceString(e));
                    }
                }
                int configValue = FFmpegKitConfig.a;
                return;
            }

            // Every kind without a case of its own ends here, resuming the payload continuation
            // with the target result and Unit.INSTANCE.
            default:
                Unit unit = Unit.INSTANCE;
                ((CoroutineDispatcher) (ContinuationWrapper) payload).resume((CoroutineResult) target, unit);
                return;
        }
    }

    /** Returns a friendly string identifying this executor worker. */
    @Override
    public String toString() {

        // The two worker kinds report the runnable in progress; when none is running they show the
        // numeric state by name, so state 4 with an empty payload gives
        // SequentialExecutorWorker{state=RUNNING}, and a value outside 1 to 4 prints null.
        if (kind == 17) {
            Runnable currentlyRunning = (Runnable) payload;
            if (currentlyRunning != null) {
                return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
            } else {
                String state =
                        new StringBuilder("SequentialExecutorWorker{state=")
                                .append(
                                        switch (((SequentialWorkerState) target).state) {
                                            case 1 -> "IDLE";
                                            case 2 -> "QUEUING";
                                            case 3 -> "QUEUED";
                                            case 4 -> "RUNNING";
                                            default -> "null";
                                        })
                                .append("}")
                                .toString();
                return state;
            }
        }

        if (kind == 18) {
            Runnable currentlyRunning = (Runnable) payload;
            if (currentlyRunning != null) {
                return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
            } else {
                String state =
                        new StringBuilder("SequentialExecutorWorker{state=")
                                .append(
                                        switch (((SequentialExecutorState) target).state) {
                                            case 1 -> "IDLE";
                                            case 2 -> "QUEUING";
                                            case 3 -> "QUEUED";
                                            case 4 -> "RUNNING";
                                            default -> "null";
                                        })
                                .append("}")
                                .toString();
                return state;
            }
        }

        // All other kinds use Object's default representation.
        return super.toString();
    }

    /**
     * The same as the first constructor but with payload and target in reverse order; the boolean
     * is ignored.
     */
    public ResultRunnable(Object payload, Object target, int kind, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * payload starts null, which is how the worker kinds expect it before their first poll.
     */
    public ResultRunnable(Executor executor, int kind) {
        this.kind = kind;
        this.target = executor;
    }

    /**
     * Always kind 28; the complete callback is read from the session once, here, so changes made
     * later to session.completeCallback do not reach this runnable.
     */
    public ResultRunnable(FFmpegSession session) {
        this.kind    = 28;
        this.payload = session;
        this.target  = session.completeCallback;
    }
}
