/*
 * Wraps the platform MeasurementManager for callers that pass an sd.c_2 completion, turning each
 * callback-based platform call into a single returned value. Each call builds an m_2 around the
 * completion and calls r() on it. It then passes a g_2 wrapping that m_2 to the platform as the
 * callback, together with an inline DirectExecutor, and returns whatever q() yields.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import ce.j;

import p0.g_2;

import pe.m_2;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        j.e(context, "context");
        // The manager is looked up once here and reused by every call on this client.
        Object systemService = context.getSystemService(MeasurementManager.class);
        j.d(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        this.manager = manager;
    }

    public Object deleteMeasurementData(MeasurementDeletionRequest request, sd.c_2 completion) {
        new m_2(1, android.support.v4.media.session.b_2.x(completion)).r();
        ApiStubs.newDeletionRequestBuilder();
        throw null;
    }

    public Object fetchMeasurementStatus(sd.c_2 completion) {
        m_2 continuation = new m_2(1, android.support.v4.media.session.b_2.x(completion));
        continuation.r();
        // With DirectExecutor mode 0, the platform callback runs on whatever thread delivers it,
        // with no extra hop before g_2 sees the result.
        this.manager.getMeasurementApiStatus(new DirectExecutor(0), new g_2(continuation));
        return continuation.q();
    }

    public Object registerAttributionSource(Uri uri, InputEvent inputEvent, sd.c_2 completion) {
        m_2 continuation = new m_2(1, android.support.v4.media.session.b_2.x(completion));
        continuation.r();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(0), new g_2(continuation));
        Object result = continuation.q();
        // The suspended marker is passed back unchanged, so the caller waits for g_2 to resume it;
        // any immediate result is replaced by nd.m_2.a.
        if (result == td.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nd.m_2.a;
    }

    public Object registerAttributionTrigger(Uri uri, sd.c_2 completion) {
        m_2 continuation = new m_2(1, android.support.v4.media.session.b_2.x(completion));
        continuation.r();
        // Same flow as registerAttributionSource, only without an input event.
        this.manager.registerTrigger(uri, new DirectExecutor(0), new g_2(continuation));
        Object result = continuation.q();
        if (result == td.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nd.m_2.a;
    }

    public Object registerWebSources(WebSourceRequest request, sd.c_2 completion) {
        new m_2(1, android.support.v4.media.session.b_2.x(completion)).r();
        ApiStubs.webSourceRequestStub();
        throw null;
    }

    public Object registerWebTriggers(WebTriggerRequest request, sd.c_2 completion) {
        new m_2(1, android.support.v4.media.session.b_2.x(completion)).r();
        ApiStubs.webTriggerRequestStub();
        throw null;
    }
}
