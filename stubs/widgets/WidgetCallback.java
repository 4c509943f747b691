/*
 * Stands in for a library-internal scroll callback (not public in any served library) that
 * MultiTypeDispatcher declares: told of a scroll by dx and of a page scrolled to an offset.
 */
package widgets;

public interface WidgetCallback {
    void onScrolled(int dx);

    void onPageScrolled(int position, float offset);
}
