/*
 * Stand-in for the hsdp client's store of pending reports (Play's hsdp client library, not
 * served). Nothing is stored on this host, so marking entries reported has nothing to change.
 */
package hsdp;

import android.content.Context;

import java.util.List;

public final class ReportStore {
    public static void markReported(Context context, List entries) {
    }
}
