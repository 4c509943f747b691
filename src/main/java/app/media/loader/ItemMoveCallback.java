/*
 * Drag support for the picked-videos strip of SelectMediaActivity: an ItemTouchHelper callback that
 * allows dragging left and right (the strip is a horizontal list) and no swiping. A drag starts
 * only from a long press on a tile (DragStartListener calls startDrag), so the helper's own
 * long-press drag is off. Each step of a drag is handed to the MoveListener, which reorders the
 * picks.
 */
package app.media.loader;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final MoveListener listener;

    public ItemMoveCallback(MoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
