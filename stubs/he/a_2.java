/*
 * Stands in for the Kotlin runtime's internal JDK 8 platform random (kotlin.random.jdk8, not public),
 * which app.random.RandomBase picks on SDK 34 and later: every call takes the calling thread's
 * java.util.concurrent.ThreadLocalRandom.
 */
package he;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.PlatformRandom;

public final class a_2 extends PlatformRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
