/*
 * Stand-in for an app state holder of Google Mobile Ads next-gen (obfuscated dramerex.lo), which is
 * not served here: a is its live counter.
 */
package dramerex;

public final class lo {
    public final dw1 a = new dw1();
}
