/*
 * Stands in for the package-private RecyclerView steps that TypedWrapper's item-animation branches
 * take (RecyclerView.postAnimationRunner, Recycler.unscrapView, addAnimatingView and
 * ViewHolder.isRemoved). Only the public RecyclerView API is reachable from here: the pending
 * animations run on the next animation frame, a holder without an adapter position counts as
 * removed, and the recycler's scrap and hidden-view lists, which have no public side, are left
 * to RecyclerView itself.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewSteps {
    private RecyclerViewSteps() {
    }

    public static void postAnimationRunner(final RecyclerView recyclerView) {
        recyclerView.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
                if (animator != null) {
                    animator.runPendingAnimations();
                }
            }
        });
    }

    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
    }

    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION;
    }
}
