/*
 * Resolves ColorStateList and Drawable attribute values, trying AppCompatResources first when the
 * attribute names a resource and otherwise falling back to the TypedArray's own getter.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public class AttrResolver {

  /**
   * The fallback is used in three cases: the attribute is absent, it holds an inline value such as
   * a literal color so getResourceId yields 0, or AppCompatResources returns null. For an absent
   * attribute the TypedArray getter returns null, so callers must handle a null result.
   */
  public static ColorStateList resolveColorStateList(Context context, TypedArray a, int index) {
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return a.getColorStateList(index);
  }

  /**
   * Same lookup as the TypedArray overload, reading through the wrapped TypedArray and falling back to
   * a.getColorStateList(index).
   */
  public static ColorStateList resolveColorStateList(Context context, TintTypedArray a, int index) {
    if (a.getWrappedTypeArray().hasValue(index)) {
      int resourceId = a.getWrappedTypeArray().getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return a.getColorStateList(index);
  }

  /**
   * Same order as resolveColorStateList: resource-backed drawables load through
   * AppCompatResources, and inline or unresolved values come from a.getDrawable.
   */
  public static Drawable resolveDrawable(Context context, TypedArray a, int index) {
    int resourceId;
    if (a.hasValue(index)) {
      resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = AppCompatResources.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return a.getDrawable(index);
  }
}
