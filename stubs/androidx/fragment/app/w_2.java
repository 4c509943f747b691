/*
 * Stands in for Material's text-appearance font callback under the shrunk name that app.font's
 * decompiled copies extend (TextAppearance, PaintFontCallback, FontLoadCallback): i(reason) is
 * onFontRetrievalFailed and j(typeface, synchronous) is onFontRetrieved. It extends the public
 * Material callback and forwards that one's two methods here, so it can be handed wherever Material
 * expects one.
 */
package androidx.fragment.app;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class w_2 extends TextAppearanceFontCallback {
    public abstract void i(int reason);

    public abstract void j(Typeface typeface, boolean synchronous);

    @Override
    public void onFontRetrievalFailed(int reason) {
        i(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        j(typeface, fontResolvedSynchronously);
    }
}
