/*
 * Immutable width and height pair with value equality on both fields. toString and hashCode also
 * include fixed percent and div values that never vary.
 */
package app.dialog;


public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoSize) {
            VideoSize other = (VideoSize) obj;
            // Only width and height are compared, so any two sizes with the same dimensions are
            // equal.
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The extra terms are constants, so equal sizes still hash the same. For example, width 2
        // and height 3 start from 2*31+3=65.
        int result = Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
        // The remaining terms hash the fixed percent/div defaults.
        int resultBool1 = Boolean.hashCode(false);
        result = result * 31 + resultBool1;
        result = result * 31 + Integer.hashCode(0);
        result = result * 31 + Boolean.hashCode(false);
        result = result * 31 + Integer.hashCode(-1);
        return result;
    }

    @Override
    public final String toString() {
        int w = this.width;
        int h = this.height;
        StringBuilder sb = new StringBuilder("VideoSize(width=");
        sb.append(w);
        sb.append(", height=");
        return sb.append(h).append(", percent=false, percentValue=0, div=false, divValue=-1)").toString();
    }
}
