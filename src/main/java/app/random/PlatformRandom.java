/*
 * Adapts the java.util.Random returned by getRandom() to RandomBase, fetching it anew for every
 * raw double and long.
 */
package app.random;

import java.util.Random;

public abstract class PlatformRandom extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final double nextDoubleRaw() {
        return getRandom().nextDouble();
    }

    @Override
    public final long nextLongRaw() {
        return getRandom().nextLong();
    }

    public PlatformRandom() {
        super(0);
    }
}
