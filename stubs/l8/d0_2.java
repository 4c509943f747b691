/*
 * Stands in for a shrunk value of the measurement SDK (obfuscated l8.d0_2, not public in
 * firebase-analytics) that RunnableTask's default kind reports as a success; it holds the kind it
 * was built with.
 */
package l8;

public final class d0_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }
}
