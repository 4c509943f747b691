/*
 * Callback contract for page selection, scroll-state changes and scroll offsets.
 */
package pager;

public interface PageChangeListener {
    void onPageSelected (int position);
    void onPageScrollStateChanged (int state);
    void onPageScrolled (int position, float offset);
}
