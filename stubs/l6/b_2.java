/*
 * Stand-in for a Google Mobile Ads (classic) class (obfuscated l6.b_2), which is not served here:
 * the element type of the app's AdRegistry list. The code calls none of its members, and nothing
 * here creates one.
 */
package l6;

public interface b_2 {
}
