/*
 * Static helpers around platform APIs: one builds an HttpEngine.Builder from a context, one adds a
 * QUIC hint for a host, port and alternate port to a builder, and one constructs a
 * DeletionRequest.Builder; the remaining methods have empty bodies.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.content.Context;
import android.net.http.HttpEngine;

public abstract class ApiStubs {

    public static HttpEngine.Builder newHttpEngineBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }

    public static void addQuicHintToBuilder(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void noOp() {
    }

    public static void webSourceRequestStub() {
    }

    public static void webTriggerRequestStub() {
    }
}
