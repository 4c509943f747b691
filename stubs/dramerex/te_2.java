/*
 * Stands in for a shrunk ThreadLocal of the libraries (R8 merged several into one class and picks
 * the first value by kind): each thread gets its own value, made on its first get. The kinds the
 * tree uses: 5 a java.util.Random (app.random.ThreadLocalRandom), 7 a PathMeasure, 8 and 9 a Path,
 * 10 a float[4] of points (app.drawing.DrawUtils' scratch objects); kind 1 (app.config.DefaultConfig)
 * starts empty, as a plain ThreadLocal does.
 */
package dramerex;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.Random;

public final class te_2 extends ThreadLocal<Object> {
    public final int kind;

    public te_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 5:
                return new Random();
            case 7:
                return new PathMeasure();
            case 8:
            case 9:
                return new Path();
            case 10:
                return new float[4];
            default:
                return null;
        }
    }
}
