/*
 * Starts a drag when a MediaListAdapter row is long-pressed, using the helper stored in the
 * adapter's listener field. The helper is used only when that field is set, and the long click is
 * always reported as consumed.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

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
            // startDrag logs an error and changes nothing when the holder's view is not a direct
            // child of the helper's RecyclerView; otherwise it starts fresh velocity tracking and
            // selects the holder for dragging.
            ((ItemTouchHelper) listener).startDrag(holder);
        }

        // Returning true consumes the long click even when no drag starts.
        return true;
    }
}
