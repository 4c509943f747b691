/*
 * Stands in for the Material text helper (not public) whose typeface app.font.FontLoadCallback
 * sets: the callback it currently waits on, the typeface it draws with, and recalculate, which
 * would lay the text out again; here there is no text to lay out, so it does nothing.
 */
package app.text;

import android.graphics.Typeface;

import app.font.FontLoadCallback;

public class TypefaceHost {
    public FontLoadCallback fontCallback;
    public Typeface typeface;

    public void recalculate() {
    }
}
