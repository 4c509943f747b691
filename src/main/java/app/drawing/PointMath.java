/*
 * Float and point helpers for the drawing code: adding points, clamping, interpolating, a
 * floor-modulo that trimPath uses to wrap path distances, and appending a resolved key path when
 * content matches.
 */
package app.drawing;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;

import keypath.ContentKeyPath;

import numeric.FloatMath;

import java.util.ArrayList;

public abstract class PointMath {
    /**
     * One shared mutable PointF; writing to its fields changes it for every user.
     */
    public static final PointF ZERO = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float interpolate(float a, float b, float t) {
        return FloatMath.blend(b, a, t, a);
    }

    /**
     * Both arguments are truncated to int, so b must not truncate to zero, and the result is a
     * whole number with the sign of b; (-3.5, 10) gives x = -3, r = 0, then r = -1 and result 7.
     */
    public static int floorMod(float a, float b) {
        int x = (int) a;
        int y = (int) b;
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return x - (r * y);
    }

    public static void appendIfMatches(ContentKeyPath keyPath, int depth, ArrayList<ContentKeyPath> accumulator,
                                       ContentKeyPath currentPartialKeyPath, Content content) {
        if (keyPath.matches(depth, content.getName())) {
            String name = content.getName();
            ContentKeyPath keyPathWithContent = new ContentKeyPath(currentPartialKeyPath);
            keyPathWithContent.keys.add(name);
            ContentKeyPath newCopy = new ContentKeyPath(keyPathWithContent);
            newCopy.resolved = content;
            accumulator.add(newCopy);
        }
    }
}
