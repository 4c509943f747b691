/*
 * Describes one segment of an animated value: start and end values, the frames where it begins and
 * ends, and either one shared interpolator or separate ones for x and y. Start and end progress
 * map those frames onto the 0-1 span of the owning composition; each is computed on first request
 * and then kept. A keyframe built from a single value has no composition or interpolators, so it
 * reports the full 0-1 span and counts as static.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final float startFrame;
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public Float endFrame;
    public float startProgress = -3.9876458E6f;
    public float endProgress = -3.9876458E6f;
    public int startIdCache = 784923401;
    public int endIdCache = 784923401;
    /**
     * Float.MIN_VALUE marks that getStartProgress has not yet stored a result; endDelta uses the
     * same marker for getEndProgress.
     */
    public float startDelta = Float.MIN_VALUE;
    public float endDelta = Float.MIN_VALUE;
    public PointF startValueCache = null;
    public PointF endValueCache = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A single fixed value: start and end are the same object, and with no composition the
     * progress range is always 0 to 1.
     */
    public Keyframe(T startValue) {
        composition = null;
        this.startValue = startValue;
        endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * No end frame is given, so getEndProgress yields 1 whenever a composition is set.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startDelta == Float.MIN_VALUE) {
            // Example: a composition spanning frames 0 to 100 and a start frame of 25 give 25 /
            // 100 = 0.25.
            startDelta = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startDelta;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endDelta == Float.MIN_VALUE) {
            if (endFrame == null) {
                endDelta = 1f;
            } else {
                float startProgress = getStartProgress();
                // The segment length as a share of the composition, added to the start progress;
                // continuing the example, an end frame of 50 adds 25 / 100, giving 0.5.
                float endValueStartProgress = (endFrame - startFrame) / (composition.getEndFrame() - composition.getStartFrame());
                endDelta = startProgress + endValueStartProgress;
            }
        }
        return endDelta;
    }

    public final boolean isStatic() {
        // True only when no interpolator of any kind was given, as with the single-value
        // constructor.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
