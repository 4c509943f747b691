/*
 * Stand-in for the ad view lifecycle states of Google Mobile Ads next-gen (obfuscated
 * dramerex.u_2), which is not served here.
 */
package dramerex;

public enum u_2 {
    CREATED
}
