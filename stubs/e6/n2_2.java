/*
 * Stand-in for the Google Mobile Ads (classic) request builder internals (obfuscated e6.n2_2),
 * which are not served here: d is the set of test device ids.
 */
package e6;

import java.util.HashSet;

public final class n2_2 {
    public final HashSet<String> d = new HashSet<>();
}
