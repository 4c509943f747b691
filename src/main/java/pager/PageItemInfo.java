/*
 * Mutable record of one page's item, position, scroll flag, offset and weight.
 */
package pager;

import androidx.fragment.app.Fragment;

public final class PageItemInfo {
    public Fragment fragment;
    public int position;
    public boolean scrolling;
    public float offset;
    public float weight;
}
