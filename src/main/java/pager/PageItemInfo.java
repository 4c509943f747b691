/*
 * Mutable record of one page's item, position, scroll flag, offset and weight.
 */
package pager;

import l1.s_2;

public final class PageItemInfo {
    public s_2 fragment;
    public int position;
    public boolean scrolling;
    public float offset;
    public float weight;
}
