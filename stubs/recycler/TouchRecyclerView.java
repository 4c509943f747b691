/*
 * Stand-in for the RecyclerView an ItemTouchHelper is attached to, as the decompiled grab-bag
 * app/task/TaskRunner reaches it: its item animator is read as an AnimatorHandle, null when it has
 * another kind of animator or none.
 */
package recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclerView extends RecyclerView {
    public TouchRecyclerView(Context context) {
        super(context);
    }

    @Override
    public AnimatorHandle getItemAnimator() {
        RecyclerView.ItemAnimator animator = super.getItemAnimator();
        return animator instanceof AnimatorHandle ? (AnimatorHandle) animator : null;
    }
}
