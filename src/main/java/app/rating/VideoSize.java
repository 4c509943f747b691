/*
 * Value object for a width and height with optional percent and div settings, compared on all six
 * fields. The constructor's flag is a mask that overrides arguments: 4 forces percent false, 8
 * forces percentValue 0, 16 forces div false and 32 forces divValue -1; other bits are ignored.
 * equals and hashCode use the same fields, so the four mutable ones must not change while an
 * instance is a hash key.
 */
package app.rating;

public final class VideoSize {
    public final int width;
    public final int height;
    public boolean percent;
    public int percentValue;
    public boolean div;
    public int divValue;

    public VideoSize(int width, int height, boolean percent, int percentValue, boolean div, int divValue, int flag) {
        // Example: flag 36 (4|32) gives percent false and divValue -1, while the other passed
        // values are kept.
        percent = (4 & flag) != 0 ? false : percent;
        percentValue = (8 & flag) != 0 ? 0 : percentValue;
        div = (16 & flag) != 0 ? false : div;
        divValue = (32 & flag) != 0 ? -1 : divValue;

        this.width = width;
        this.height = height;
        this.percent = percent;
        this.percentValue = percentValue;
        this.div = div;
        this.divValue = divValue;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VideoSize)) return false;
        VideoSize that = (VideoSize) object;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (percent != that.percent) return false;
        if (percentValue != that.percentValue) return false;
        if (div != that.div) return false;
        if (divValue != that.divValue) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example with width 2, height 3 and the rest false or 0: 31*(62+3) = 2015, then 62465,
        // 1936415 and finally 60028865.
        int h = (31 * ((31 * width) + height));
        int p = percent ? 1 : 0;
        h = 31 * (h + p) + percentValue;
        h = 31 * h + (div ? 1 : 0);
        h = 31 * h + divValue;
        return h;
    }

    @Override
    public String toString() {
        return "VideoSize(width=" + width + ", height=" + height +
                ", percent=" + percent + ", percentValue=" + percentValue +
                ", div=" + div + ", divValue=" + divValue + ")";
    }
}
