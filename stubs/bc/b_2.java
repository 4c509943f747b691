/*
 * Stand-in for the log sink of Google Mobile Ads next-gen (obfuscated bc.b_2), which is not served
 * here.
 */
package bc;

public final class b_2 {
}
