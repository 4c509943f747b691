/*
 * Stand-in for ItemTouchHelper's private recover animation (not public) as the decompiled grab-bag
 * app/task/TaskRunner kind 7 reads it: the holder it moves back and whether it was cancelled or
 * has finished.
 */
package recycler;

public class ReturnAnimation {
    public ItemHolder viewHolder;
    public boolean cancelled;
    public boolean finished;
}
