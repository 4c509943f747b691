/*
 * Stands in for the parts of appcompat's package-private AppCompatDelegateImpl (obfuscated i.y_2)
 * that the menu-presenter branches of TypedWrapper and MultiTypeDispatcher reach: the panels (L),
 * whether the window has an action bar (F), the window (l), whether the delegate is destroyed (Q),
 * telling the window callback that a panel closed (p), closing a panel (r) and closing the action
 * menu (closeMenu). It lives in a package of its own so that no class of appcompat is replaced.
 */
package i;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class y_2 {
    public x_2[] L;
    public boolean F;
    public Window l;
    public boolean Q;

    public y_2(Window window) {
        this.l = window;
    }

    public void p(int featureId, x_2 panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = l.getCallback();
        if (!Q && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void r(x_2 panel, boolean doCallback) {
        if (doCallback) {
            p(panel.a, panel, null);
        }
        panel.isOpen = false;
    }

    public void closeMenu(MenuBuilder menu) {
        Window.Callback callback = l.getCallback();
        if (!Q && callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
