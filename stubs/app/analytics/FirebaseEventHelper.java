/*
 * Stands in for the shrunk class that held the text-appearance styleable app.font.TextAppearance
 * reads. Here it hands out Material's own TextAppearance styleable; this build's aapt may order
 * its last attributes differently from the indices TextAppearance reads.
 */
package app.analytics;

public final class FirebaseEventHelper {
    public static final int[] textAppearanceAttrs = com.google.android.material.R.styleable.TextAppearance;

    private FirebaseEventHelper() {
    }
}
