/*
 * Starts a drag when a MediaListAdapter row is long-pressed, using the helper stored in the
 * adapter's listener field. The helper is used only when that field is set, and the long click is
 * always reported as consumed.
 */
package app.adapter;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import d4.e1_2;
import d4.u_2;

import java.util.WeakHashMap;

import t0.r0_2;

public final class DragStartListener implements View.OnLongClickListener {
    public final MediaListAdapter adapter;
    public final ItemViewHolder holder;

    public DragStartListener(MediaListAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // When this is null the long press does nothing, but it is still consumed.
        Object listener = adapter.listener;

        if (listener != null) {
            u_2 helper = (u_2) listener;
            View recyclerView = helper.p;
            e1_2 viewHolder = holder;
            WeakHashMap alter = r0_2.a;
            recyclerView.getLayoutDirection();

            // The drag starts only when the holder's view is a direct child of helper.p; otherwise
            // an error is logged and no state changes.
            if (viewHolder.a.getParent() != helper.p) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // Any earlier VelocityTracker is recycled before a new one is obtained, and f and
                // g are zeroed, so each drag starts from fresh tracking state before helper.n is
                // called with 2.
                VelocityTracker velocityTracker = helper.r;
                if (velocityTracker != null) {
                    helper.r.recycle();
                }

                helper.r = VelocityTracker.obtain();
                helper.g = 0.0F;
                helper.f = 0.0F;

                helper.n(viewHolder, 2);
            }
        }

        // Returning true consumes the long click even when no drag starts.
        return true;
    }
}
