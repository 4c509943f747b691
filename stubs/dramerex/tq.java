/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.tq), which is not
 * served here. A factory in the component graph that the app's loaders wire together; here it makes nothing, since no ad is ever requested.
 */
package dramerex;

public final class tq implements lh {
    public tq(Object... parts) {}

    @Override
    public Object get() {
        return null;
    }
}
