/*
 * Stands in for a shrunk float helper (R8 outlined the arithmetic into it) that
 * app.drawing.PointMath.interpolate calls: blend(b, a, t, base) is (b - a) * t + base.
 */
package numeric;

public final class FloatMath {
    private FloatMath() {
    }

    public static float blend(float b, float a, float t, float base) {
        return (b - a) * t + base;
    }
}
