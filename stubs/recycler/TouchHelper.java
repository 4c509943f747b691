/*
 * Stand-in for ItemTouchHelper's private state (not public) as the decompiled grab-bag
 * app/task/TaskRunner kind 7 reads it: the RecyclerView it is attached to, its running return
 * animations and its callback.
 */
package recycler;

import java.util.ArrayList;

public class TouchHelper {
    public TouchRecyclerView recyclerView;
    public final ArrayList<ReturnAnimation> returnAnimations = new ArrayList<>();
    public Object callback;
}
