/*
 * Stand-in for the Google Mobile Ads (classic) client singletons (obfuscated e6.u_2), which are
 * not served here: d is the one instance, c its flag reader; every flag reads as off.
 */
package e6;

public final class u_2 {
    public static final u_2 d = new u_2();

    public final Flags c = new Flags();

    private u_2() {}

    public static final class Flags {
        public Object zzb(Object flag) {
            return Boolean.FALSE;
        }
    }
}
