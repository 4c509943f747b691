/*
 * Reads a text-appearance style into fixed size, color, style, font-family and shadow values, then
 * turns them into a Typeface and paint settings. resolveTypeface builds a fallback typeface
 * immediately. fetchTypeface swaps in a font resource loaded through FontResources, and
 * applyToPaint ties both to a TextPaint. The typeface and fontLoaded fields are shared state: once
 * fontLoaded is set, by success or by any failure, later fetches report the stored typeface
 * synchronously and do not load again.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.fragment.app.w_2;

import app.analytics.FirebaseEventHelper;
import app.res.FontResources;

public class TextAppearance {

  public final ColorStateList textColor;
  public final float textSize;
  public final int typefaceIndex;
  public final int textStyle;
  public final String fontFamilyName;
  public final int fontFamilyResId;
  public final ColorStateList shadowColor;

  public final float shadowDx;

  public final float shadowDy;

  public final float shadowRadius;
  public Typeface typeface;
  public boolean fontLoaded = false;

  public TextAppearance(Context context, int id) {
    // The indexes read below are positions in FirebaseEventHelper.textAppearanceAttrs, so that
    // array's order must stay in step with these reads; typefaceIndex defaults to 1, which
    // resolveTypeface maps to sans-serif.
    TypedArray a = context.obtainStyledAttributes(id, FirebaseEventHelper.textAppearanceAttrs);
    textSize = a.getDimension(0, 0);
    textColor = AttrResolver.resolveColorStateList(context, a, 3);
    AttrResolver.resolveColorStateList(context, a, 4);
    AttrResolver.resolveColorStateList(context, a, 5);
    textStyle = a.getInt(2, Typeface.NORMAL);
    typefaceIndex = a.getInt(1, 1);
    // Index 12 wins when present; otherwise index 10 supplies both the font resource id and the
    // family name.
    final int TF_PADDING = a.hasValue(12) ? 12 : 10;
    fontFamilyResId = a.getResourceId(TF_PADDING, 0);
    fontFamilyName = a.getString(TF_PADDING);
    boolean allCaps = a.getBoolean(14, false);

    //shadow
    shadowColor = AttrResolver.resolveColorStateList(context, a, 6);
    shadowDx = a.getFloat(7, 0);
    shadowDy = a.getFloat(8, 0);
    shadowRadius = a.getFloat(9, 0);
    a.recycle();
  }

  /**
   * Leaves an existing typeface untouched. Otherwise it tries the family name first. Without one,
   * typefaceIndex picks a system family (1 sans-serif, 2 serif, 3 monospace, anything else
   * default), and textStyle is applied to it.
   */
  public final void resolveTypeface() {
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }
    if (typeface == null) {
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  /**
   * A zero font resource id means there is nothing to load, so the fallback from resolveTypeface
   * is reported at once with synchronous set to true.
   */
  public void fetchTypeface(Context context, final w_2 fontCallback) {
    resolveTypeface();
    final int fontFamilyResourceId = fontFamilyResId;
    if (fontFamilyResourceId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      fontCallback.j(typeface, true);
      return;
    }

    try {
      FontResources.FontCallback loaderCallback = new FontResources.FontCallback() {
        @Override
        public void onFailed(int reason) {
          fontLoaded = true;
          fontCallback.i(reason);
        }

        @Override
        public void onLoaded(Typeface typeface) {
          // The loaded font gets textStyle applied and replaces the fallback, so the next fetch
          // returns it synchronously.
          typeface = Typeface.create(typeface, textStyle);
          TextAppearance.this.typeface = typeface;
          fontLoaded = true;
          fontCallback.j(typeface, false);
        }
      };
      ThreadLocal<TypedValue> typedValueCache = FontResources.typedValueCache;
      if (context.isRestricted()) {
        loaderCallback.dispatchFailure(-4, null);
      } else {
        FontResources.loadFont(
                context,
                fontFamilyResourceId,
                new TypedValue(),
                0,
                loaderCallback,
                null,
                false,
                false);
      }
    } catch (Resources.NotFoundException e) {
      // Marking the font loaded on failure stops further load attempts; later fetches report the
      // fallback typeface.
      fontLoaded = true;
      fontCallback.i(1);
    } catch (Exception e) {
      fontLoaded = true;
      fontCallback.i(-3);
    }
  }

  public void applyToPaint(
          Context context, TextPaint textPaint, w_2 fontCallback) {
    // The fallback font goes on the paint before fetching, so the paint is usable even if loading
    // finishes later; PaintFontCallback then reapplies the loaded font to this same paint.
    resolveTypeface();
    applyFontToPaint(textPaint, typeface);
    fetchTypeface(context, new PaintFontCallback(this, textPaint, fontCallback));
    // Colors are picked for the paint's drawableState; with no color list the text is black and
    // the shadow transparent.
    textPaint.setColor(
            textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK);
    textPaint.setShadowLayer(
            shadowRadius,
            shadowDx,
            shadowDy,
            shadowColor != null
                    ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                    : Color.TRANSPARENT);

  }

  public void applyFontToPaint(TextPaint paint, Typeface typeface) {
    paint.setTypeface(typeface);
    // Only the style bits the typeface lacks are faked. For example, textStyle BOLD_ITALIC (3) on
    // a typeface whose style is BOLD (1) gives 3 & ~1 = 2, so italic is simulated with a -0.25
    // skew and fake bold stays off. The typeface must be non-null here.
    int fakeStyle = textStyle & ~typeface.getStyle();
    paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    paint.setTextSize(textSize);
  }
}
