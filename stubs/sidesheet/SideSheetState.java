/*
 * Stands in for the private members of Material's SideSheetBehavior that its settling tracker
 * (ba.d_2, RunnableTask kind 2) uses: the drag helper (i), the current state (h) and the
 * package-private setStateInternal (r). It lives in a package of its own so that no Material class
 * is replaced; nothing on this host builds one, so r only records the state.
 */
package sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetState {
    public ViewDragHelper i;
    public int h;

    public void r(int state) {
        this.h = state;
    }
}
