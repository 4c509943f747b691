/*
 * Stands in for appcompat's PanelFeatureState (a nested class of the package-private
 * AppCompatDelegateImpl, obfuscated i.x_2) as TypedWrapper's panel-menu branch reads it: the
 * window feature id of the panel (a), its menu (h) and whether it is open.
 */
package i;

import androidx.appcompat.view.menu.MenuBuilder;

public final class x_2 {
    public final int a;
    public MenuBuilder h;
    public boolean isOpen;

    public x_2(int featureId) {
        this.a = featureId;
    }
}
