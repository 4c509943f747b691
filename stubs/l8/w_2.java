/*
 * Stands in for the measurement SDK's internal flag table (obfuscated l8.w_2, not public in
 * firebase-analytics). B0 is the flag ActionReceiver kind 9 checks before scheduling trigger work.
 */
package l8;

public final class w_2 {
    public static final w_2 B0 = new w_2("measurement.trigger_uris");

    public final String name;

    private w_2(String name) {
        this.name = name;
    }
}
