/*
 * Stands in for Material's text-appearance font callback under the shrunk name that app.font's
 * decompiled copies extend (TextAppearance, PaintFontCallback, FontLoadCallback): i(reason) is
 * onFontRetrievalFailed and j(typeface, synchronous) is onFontRetrieved. The copies only hand it to
 * each other, never to Material, so it stands alone.
 */
package androidx.fragment.app;

import android.graphics.Typeface;

public abstract class w_2 {
    public abstract void i(int reason);

    public abstract void j(Typeface typeface, boolean synchronous);
}
