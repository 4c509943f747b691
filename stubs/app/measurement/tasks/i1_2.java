/*
 * Stands in for the measurement SDK's internal service holder (obfuscated i1_2, not public in
 * firebase-analytics) as ActionReceiver kind 9 uses it: its logger (i), its flag config (g) and
 * its worker (j); d checks that a part was set up and fails plainly when it was not. a gives the
 * one holder of the process (TypedWrapper's service branch reads its logger), made on first use
 * with a logger. ViewConfig (kind 7) also reads its context (a), clock (n), flag defaults (f),
 * worker (j) and two more parts (h, l), checking parts with b as with d, and ResultRunnable its
 * preference store and config.
 */
package app.measurement.tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class i1_2 {
    private static volatile i1_2 instance;

    public DiagnosticLogger i;
    public l8.MeasurementConfig g;
    public f1 j;
    public Context a;
    public Clock n = DefaultClock.getInstance();
    public aa.e_2 f;
    public x0_2 h;
    public d4_2 l;
    public PreferenceStore store;
    public MeasurementConfig config;

    public static i1_2 a(Context context, Object initParams, Long startTime) {
        if (instance == null) {
            synchronized (i1_2.class) {
                if (instance == null) {
                    i1_2 holder = new i1_2();
                    holder.i = new DiagnosticLogger();
                    holder.a = context;
                    instance = holder;
                }
            }
        }
        return instance;
    }

    public static void b(Object part) {
        d(part);
    }

    public static void d(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
