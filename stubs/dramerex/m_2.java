/*
 * Stand-in for dramerex.m_2, outlined helpers of the ads SDK (obfuscated, not served here). b
 * folds a field into a running hash as (hash + field hash) * 31, null counting 0. m renders ad
 * content into a layout; no ad content exists here, so it leaves the layout empty.
 */
package dramerex;

import android.content.Context;
import android.widget.FrameLayout;

public final class m_2 {
    private m_2() {}

    public static int b(int hash, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * 31;
    }

    public static void m(Context context, FrameLayout layout, String content) {}
}
