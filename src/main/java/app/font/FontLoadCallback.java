/*
 * Pushes font-load results into a TypefaceHost reached through its Target. The reason-code
 * override applies the typeface fixed at construction. The typeface override applies the one it
 * receives. Each delivery first marks the host's current callback as pending, so that callback
 * ignores any later delivery. The host recalculates only when its typeface reference actually
 * changes.
 */
package app.font;

import android.graphics.Typeface;

import androidx.fragment.app.w_2;

import app.text.TypefaceHost;
import app.text.TypefaceHostTarget;

public final class FontLoadCallback extends w_2 {
    public boolean pending;
    public final Typeface typeface;
    public final Target target;

    public interface Target {
    }

    public FontLoadCallback(Target target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public void i(int reason) {
        applyTypeface(typeface);
    }

    @Override
    public void j(Typeface typeface, boolean synchronous) {
        applyTypeface(typeface);
    }

    public final void applyTypeface(Typeface typeface) {
        if (pending) {
            return;
        }
        // The Target must be a TypefaceHostTarget, or this cast throws ClassCastException.
        TypefaceHost host = ((TypefaceHostTarget) target).host;
        FontLoadCallback fontLoadCallback = host.fontCallback;
        if (fontLoadCallback != null) {
            fontLoadCallback.pending = true;
        }
        boolean changed = true;
        if (host.typeface != typeface) {
            host.typeface = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            host.recalculate();
        }
    }
}
