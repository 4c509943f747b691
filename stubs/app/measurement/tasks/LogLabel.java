/*
 * Stand-in for the measurement SDK's internal log label (not public in firebase-analytics): a
 * value, such as an app id, that the logger prints as it is.
 */
package app.measurement.tasks;

public final class LogLabel {
    public final String value;

    public LogLabel(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
