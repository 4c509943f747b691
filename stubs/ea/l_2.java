/*
 * Stands in for Material's package-private dropdown-menu end icon delegate (obfuscated ea.l_2) as
 * RunnableTask kind 13 runs it: the text view with the dropdown (h), whether the end icon shows
 * the open state (m) and the step that sets it (t). Nothing on this host builds one, so t only
 * records the value.
 */
package ea;

import android.widget.AutoCompleteTextView;

public class l_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public boolean checked;

    public void t(boolean checked) {
        this.checked = checked;
    }
}
