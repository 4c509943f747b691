/*
 * Stand-in for the item animator of RecyclerView as ItemTouchHelper's return step reaches it in the
 * decompiled grab-bag app/task/TaskRunner: an ItemAnimator, asked only whether it is running.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimatorHandle extends RecyclerView.ItemAnimator {
}
