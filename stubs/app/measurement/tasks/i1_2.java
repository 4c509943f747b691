/*
 * Stands in for the measurement SDK's internal service holder (obfuscated i1_2, not public in
 * firebase-analytics) as ActionReceiver kind 9 uses it: its logger (i), its flag config (g) and
 * its worker (j); d checks that a part was set up and fails plainly when it was not.
 */
package app.measurement.tasks;

public class i1_2 {
    public DiagnosticLogger i;
    public l8.MeasurementConfig g;
    public f1 j;

    public static void d(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
