/*
 * Wraps the platform MeasurementManager for callers that pass a Continuation completion, turning each
 * callback-based platform call into a single returned value. Each call builds a
 * CancellableContinuationImpl around the completion and calls initCancellability() on it. It then
 * passes an OutcomeReceiver wrapping it to the platform as the callback, together with an inline
 * DirectExecutor, and returns whatever getResult() yields.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.OutcomeReceiverKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The manager is looked up once here and reused by every call on this client.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        this.manager = manager;
    }

    public Object deleteMeasurementData(android.adservices.measurement.DeletionRequest request, Continuation completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        ApiStubs.newDeletionRequestBuilder();
        throw null;
    }

    public Object fetchMeasurementStatus(Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // With DirectExecutor mode 0, the platform callback runs on whatever thread delivers it,
        // with no extra hop before the OutcomeReceiver sees the result.
        this.manager.getMeasurementApiStatus(new DirectExecutor(0), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        return continuation.getResult();
    }

    public Object registerAttributionSource(Uri uri, InputEvent inputEvent, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(0), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        Object result = continuation.getResult();
        // The suspended marker is passed back unchanged, so the caller waits for the OutcomeReceiver to resume it;
        // any immediate result is replaced by Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerAttributionTrigger(Uri uri, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // Same flow as registerAttributionSource, only without an input event.
        this.manager.registerTrigger(uri, new DirectExecutor(0), OutcomeReceiverKt.asOutcomeReceiver(continuation));
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSources(android.adservices.measurement.WebSourceRegistrationRequest request, Continuation completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        ApiStubs.webSourceRequestStub();
        throw null;
    }

    public Object registerWebTriggers(android.adservices.measurement.WebTriggerRegistrationRequest request, Continuation completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        ApiStubs.webTriggerRequestStub();
        throw null;
    }
}
