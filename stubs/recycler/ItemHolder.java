/*
 * Stand-in for the view holder an ItemTouchHelper animates (RecyclerView.ViewHolder) as the
 * decompiled grab-bag app/task/TaskRunner reaches it: the RecyclerView that owns it now, null once
 * it was recycled.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView ownerRecyclerView;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
