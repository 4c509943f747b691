/*
 * Stands in for the Play Billing client's internal helpers of a later billing version (not
 * public) that the decompiled grab-bag app/dispatch/TaskRunnable calls to pass a connection or a
 * result on to a listener. The billing service never connects here, so no connection or result
 * arrives for them to pass on, and they do nothing.
 */
package app.billing2;

import app.billing.PurchaseQueryCallback;
import app.connection.ConnectionHandle;
import app.results.ResultHolder;

public final class TransferHelper {
    private TransferHelper() {
    }

    public static void notifyResult(TransferHelper helper, ResultHolder result, ListenerHolder listener) {
    }

    public static void notifyConnection(TransferHelper helper, ConnectionHandle connection, PurchaseQueryCallback callback) {
    }
}
