/*
 * Stands in for the measurement SDK's internal event name tables (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable uses them: translate
 * gives the name in the second table at the index the name has in the first, or null when the
 * first table lacks it. The tables here are empty, so no name is translated.
 */
package app.measurement.tasks;

public final class EventNameSanitizer {
    public static final String[] sourceNames = new String[0];
    public static final String[] targetNames = new String[0];

    private EventNameSanitizer() {
    }

    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
