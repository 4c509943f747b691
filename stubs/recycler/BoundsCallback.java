/*
 * Stands in for RecyclerView's package-private ViewBoundsCheck.Callback: the child at an index, the
 * parent's start (getChildCount, as the callers name it) and end (getMaxScroll) edges inside the
 * padding, and a child's start and end edges including its margins. MultiTypeDispatcher serves the
 * horizontal axis and TypedWrapper the vertical one. It lives in a package of its own so that no
 * class of recyclerview is replaced.
 */
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildView(int index);

    int getChildCount();

    int getMaxScroll();

    int getStartOffset(View view);

    int getEndOffset(View view);
}
