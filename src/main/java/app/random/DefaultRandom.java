/*
 * The shared default source: it forwards raw longs, raw doubles, unit doubles and bounded ints to
 * RandomBase.Platform, reading that field on every call.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    /**
     * The result lies in [0, bound), as with java.util.Random.nextInt; a bound of 0 or less throws
     * IllegalArgumentException.
     */
    public final int nextInt2(int bound) {
        return RandomBase.Platform.getRandom().nextInt(bound);
    }

    @Override
    public final long nextLongRaw() {
        return RandomBase.Platform.nextLongRaw();
    }

    @Override
    public final double nextDoubleRaw() {
        return RandomBase.Platform.nextDoubleRaw();
    }

    @Override
    public final double nextDoubleUnit() {
        return RandomBase.Platform.nextDoubleUnit();
    }

    @Override
    public final double nextDouble2() {
        throw null;
    }

    @Override
    public final long nextLong2() {
        throw null;
    }

    public DefaultRandom() {
        super(0);
    }
}
