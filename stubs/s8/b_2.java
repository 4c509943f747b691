/*
 * Stand-in for the Google Mobile Ads next-gen banner view as the app's second copy of the SDK names
 * it (obfuscated s8.b_2), which is not served here. No banner ever loads into one.
 */
package s8;

public interface b_2 {
}
