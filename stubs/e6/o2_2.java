/*
 * Stand-in for the Google Mobile Ads (classic) built request internals (obfuscated e6.o2_2), which
 * are not served here: the test device ids taken from the builder.
 */
package e6;

import java.util.HashSet;
import java.util.Set;

public final class o2_2 {
    public final Set<String> testDevices;

    public o2_2(n2_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
