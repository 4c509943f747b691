/*
 * The two views of the output-name dialog's rows that the toggle listeners change: the name
 * input and the keep-original-names check icon.
 */
package dialog;

import android.view.View;

public final class RowViews {
    public final View input;
    public final View icon;

    public RowViews(View input, View icon) {
        this.input = input;
        this.icon = icon;
    }
}
