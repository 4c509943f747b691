/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.lh), which is not
 * served here. A provider in the SDK's component graph: get() hands out the graph's object.
 */
package dramerex;

public interface lh {
    Object get();
}
