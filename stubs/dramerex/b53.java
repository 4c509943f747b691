/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.b53), which is not
 * served here. The rewarded load operation that the graph builds.
 */
package dramerex;

public interface b53 {
}
