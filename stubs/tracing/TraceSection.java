/*
 * Stand-in for cronet's trace helper as the decompiled grab-bag app/task/TaskRunner uses it: begin
 * opens a platform trace section with the label (cut to the 127 characters Trace allows); the
 * caller closes it with Trace.endSection.
 */
package tracing;

import android.os.Trace;

public final class TraceSection {
    public static void begin(String label) {
        Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
    }
}
