/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.zq), which is not
 * served here. The ad factory at the end of the graph: get() builds the load operation for the format the app wired in. The operation carries nothing: it only stands for the request.
 */
package dramerex;

public final class zq implements lh {
    public zq(Object... parts) {}

    /** The load operation, usable as either kind the app's loaders cast it to. */
    static final class LoadOperation implements u33, b53 {
    }

    @Override
    public Object get() {
        return new LoadOperation();
    }
}
