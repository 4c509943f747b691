/*
 * Path and canvas helpers: trimPath cuts a path down to a fractional window that may wrap past its
 * end, using scratch objects from static holders, while the rest read display density, estimate a
 * matrix's scale, close resources and open canvas layers. trimPath and saveLayer call
 * AppContextProvider.endSection on every exit path.
 */
package app.drawing;

import dramerex.te_2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import tracing.AppContextProvider;

import java.io.Closeable;

public abstract class DrawUtils {
    /**
     * trimPath and getMatrixScale cast what get returns to PathMeasure, Path or float[] and
     * overwrite its contents before use.
     */
    public static final te_2 pathMeasure = new te_2(7);
    public static final te_2 tempPath = new te_2(8);
    public static final te_2 segmentPath = new te_2(9);
    public static final te_2 matrixValues = new te_2(10);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);

    public static void trimPath(Path path, float shapeTrimStart, float shapeTrimEnd, float shapeTrimOffset) {
        PathMeasure pathMeasure2 = (PathMeasure) DrawUtils.pathMeasure.get();
        Path path2 = (Path) DrawUtils.tempPath.get();
        Path path3 = (Path) DrawUtils.segmentPath.get();

        pathMeasure2.setPath(path, false);
        float pathLength = pathMeasure2.getLength();
        if (shapeTrimStart == 1.0f && shapeTrimEnd == 0.0f) {
            AppContextProvider.endSection();
            return;
        }
        // Paths shorter than one unit, and windows that span the whole length to within 0.01, are
        // left as they are.
        if (pathLength < 1.0f || Math.abs(shapeTrimEnd - shapeTrimStart - 1.0f) < 0.01) {
            AppContextProvider.endSection();
            return;
        }
        float start = shapeTrimStart * pathLength;
        float end = shapeTrimEnd * pathLength;

        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        // Example: length 100, start 0.2, end 0.6 and offset 0.6 give the window 80..120; the
        // first segment covers 80..100 and the newEnd branch below appends 0..20.
        float offset = shapeTrimOffset * pathLength;
        newStart += offset;
        newEnd += offset;
        if (newStart >= pathLength && newEnd >= pathLength) {
            // floorMod works in whole units, so wrapped distances lose their fraction.
            newStart = PointMath.floorMod(newStart, pathLength);
            newEnd = PointMath.floorMod(newEnd, pathLength);
        }
        if (newStart < 0) {
            newStart = PointMath.floorMod(newStart, pathLength);
        }
        if (newEnd < 0) {
            newEnd = PointMath.floorMod(newEnd, pathLength);
        }
        if (newStart == newEnd) {
            path.reset();
            AppContextProvider.endSection();
            return;
        }
        if (newStart >= newEnd) {
            // A start that lies past the end after wrapping is moved below zero, so the newStart
            // branch below appends the piece from newStart + length to the end.
            newStart -= pathLength;
        }
        path2.reset();
        pathMeasure2.getSegment(newStart, newEnd, path2, true);

        if (newEnd > pathLength) {
            path3.reset();
            pathMeasure2.getSegment(0, newEnd % pathLength, path3, true);
            path2.addPath(path3);
        } else if (newStart < 0) {
            path3.reset();
            pathMeasure2.getSegment(newStart + pathLength, pathLength, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
        AppContextProvider.endSection();
    }

        /**
         * Null is ignored, runtime exceptions still propagate, and checked exceptions from close
         * are dropped.
         */
        public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps a 45-degree vector of length 1; under scale 2 it becomes (1.414, 1.414) with length 2,
     * so a uniform scale returns itself.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = (float[]) matrixValues.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        // The save count from saveLayer is discarded, so the caller has to restore the canvas.
        canvas.saveLayer(rect, paint);
        AppContextProvider.endSection();
    }
}
