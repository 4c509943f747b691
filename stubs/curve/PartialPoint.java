/*
 * Stands in for a partly computed Ed25519 point of a crypto library that is not served: a
 * coordinate holder (crypto.Holder with X, Y and Z) and the extra factor T, which Holder.mulInto
 * multiplies in to get the full point.
 */
package curve;

public final class PartialPoint {
    public final Object point;
    public final long[] factor;

    public PartialPoint(Object point, long[] factor) {
        this.point = point;
        this.factor = factor;
    }
}
