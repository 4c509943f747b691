/*
 * Stands in, under a renamed name, for the callback of a font request as ResultRunnable kind 15
 * delivers to it: the typeface that was retrieved.
 */
package font;

import android.graphics.Typeface;

public interface FontRequestCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
