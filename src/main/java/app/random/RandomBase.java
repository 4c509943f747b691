/*
 * Subclasses supply raw longs and doubles, and this class derives a unit double and a bounded long
 * from them. Default is created before Platform is assigned, which works because DefaultRandom
 * reads Platform only when called.
 */
package app.random;

public abstract class RandomBase {

    public static final DefaultRandom Default = new DefaultRandom();
    public static final PlatformRandom Platform;

    // Below SDK 34 a thread-local source is used, otherwise the alternative platform source
    static {
        PlatformRandom platform;
        Integer sdkVersion = android.os.Build.VERSION.SDK_INT;
        // A null version also selects he.a_2.
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            platform = new ThreadLocalRandom();
        } else {
            platform = new he.a_2();
        }
        Platform = platform;
    }

    public RandomBase() {
    }

    /**
     * Double.isInfinite(1.0d) is false, so value is the raw double; a raw value of 1.0 or more
     * becomes the largest double below 1.0, 0.9999999999999999.
     */
    public double nextDoubleUnit() {
        double value;
        if (Double.isInfinite(1.0d) && Math.abs(0.0d) <= Double.MAX_VALUE && Math.abs(1.0d) <= Double.MAX_VALUE) {
            double raw = nextDoubleRaw();
            double two = 2;
            double halfRange = (1.0d / two) - (0.0d / two);
            double half = raw * halfRange;
            value = 0.0d + half + half;
        } else {
            value = 0.0d + nextDoubleRaw() * 1.0d;
        }
        return value >= 1.0d ? Math.nextAfter(1.0d, Double.NEGATIVE_INFINITY) : value;
    }

    // Non-negative long below 10^16, retrying values that would bias the remainder
    public long nextLong2() {
        long value;
        long remainder;
        do {
            // The unsigned shift gives 0 to Long.MAX_VALUE; adding 9999999999999999 to the start
            // of value's block overflows to a negative number only when that block runs past
            // Long.MAX_VALUE, and such draws are retried.
            value = nextLongRaw() >>> 1;
            remainder = value % 10000000000000000L;
        } while ((value - remainder) + 9999999999999999L < 0);
        return remainder;
    }

    public abstract double nextDoubleRaw();

    public abstract long nextLongRaw();

    public double nextDouble2() {
        return nextDoubleUnit();
    }

    public RandomBase(int i) {
    }
}
