/*
 * Stands in for the measurement SDK's stored DMA consent settings (not public in
 * firebase-analytics) as ResultRunnable kind 2 uses them: the source they came from and their
 * serialized form. parse reads the form "source;rest" that serialized holds; an absent or
 * unreadable value gives the weakest source (100) and no settings.
 */
package app.measurement.tasks;

public class ConsentSettings {
    public final int source;
    public final String serialized;

    public ConsentSettings(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static ConsentSettings parse(String value) {
        if (value == null) {
            return new ConsentSettings(100, null);
        }
        try {
            int end = value.indexOf(';');
            return new ConsentSettings(Integer.parseInt(end < 0 ? value : value.substring(0, end)), value);
        } catch (NumberFormatException e) {
            return new ConsentSettings(100, null);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(serialized);
    }
}
