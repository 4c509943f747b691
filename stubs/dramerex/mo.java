/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.mo), which is not
 * served here. A module of the component graph (rk.n); it provides nothing here.
 */
package dramerex;

public final class mo implements lh {
    @Override
    public Object get() {
        return null;
    }
}
