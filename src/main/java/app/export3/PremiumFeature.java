/*
 * One row of a paywall's feature list: a label, a drawable resource for its icon and a flag. The
 * premium screen's strip (ItemPickerAdapter kind 1) reads the label as text and the icon as
 * imageRes; the offer screen's table (ProductAdapter) reads them as name and iconRes, and checked
 * tells whether the free version has the feature too (a check, else a minus sign).
 */
package app.export3;

public final class PremiumFeature {
    public final String name;
    public final String text;
    public final int iconRes;
    public final Integer imageRes;
    public final boolean checked;

    public PremiumFeature(String name, int iconRes, boolean checked) {
        this.name = name;
        this.text = name;
        this.iconRes = iconRes;
        this.imageRes = iconRes;
        this.checked = checked;
    }
}
