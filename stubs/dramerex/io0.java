/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.io0), which is
 * not served here: the show state of a full-screen ad, whose o field holds the event callback.
 */
package dramerex;

public final class io0 {
    public Object o;
}
