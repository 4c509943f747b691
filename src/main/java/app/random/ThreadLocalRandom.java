/*
 * Gives PlatformRandom its Random by reading the te_2 field's current value on each call and
 * casting it to Random.
 */
package app.random;

import dramerex.te_2;

import java.util.Random;

public final class ThreadLocalRandom extends PlatformRandom {
    // Holds one Random per thread
    public final te_2 random = new te_2(5);

    @Override
    public final Random getRandom() {
        Object obj = this.random.get();
        return (Random) obj;
    }
}
