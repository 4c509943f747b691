/*
 * Stand-in for the Google Mobile Ads (classic) no-op loader builder (obfuscated e6.f3_2), which is
 * not served here: the loader falls back to it when building fails, and it loads nothing.
 */
package e6;

public final class f3_2 {
}
