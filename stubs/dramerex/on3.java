/*
 * Stands in for a loader of Google Mobile Ads next-gen (obfuscated dramerex.on3), which is not
 * served here: its processor (a) and the version string it keeps once a config is in place (h).
 * Nothing on this host builds one.
 */
package dramerex;

import java.util.concurrent.atomic.AtomicReference;

public class on3 {
    public t84 a;
    public final AtomicReference<String> h = new AtomicReference<>();
}
