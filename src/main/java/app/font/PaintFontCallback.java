/*
 * Wraps another callback so that a delivered typeface is first applied to one TextPaint, through
 * parent.applyFontToPaint, and only then forwarded. Reason-code deliveries pass straight through
 * and leave the paint untouched.
 */
package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.fragment.app.w_2;

public class PaintFontCallback extends w_2 {
  public final TextAppearance parent;
  public final TextPaint paint;
  public final w_2 delegate;

  public PaintFontCallback(TextAppearance parent, TextPaint paint,
                           w_2 delegate) {
    this.parent = parent;
    this.paint = paint;
    this.delegate = delegate;
  }

  @Override
  public void i(int reason) {
    delegate.i(reason);
  }

  @Override
  public void j(Typeface typeface, boolean synchronous) {
    parent.applyFontToPaint(paint, typeface);
    delegate.j(typeface, synchronous);
  }
}
