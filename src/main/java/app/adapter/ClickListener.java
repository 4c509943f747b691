/*
 * Routes clicks on StudioAdapter rows to one of three behaviours, fixed at construction by the
 * order of the arguments. Toggling flips the VideoFile's selected flag, moves
 * adapter.selectedIndex by one so it counts the selected items, calls adapter.notifyItemChanged with holder.getBindingAdapterPosition(),
 * and sends the new count to adapter.context as a SwitchedFunction when that field is non-null.
 * The other behaviours pass the item and one view from its binding to StudioItemAction callbacks
 * held by the adapter, and adapter.selectionMode suppresses or redirects them.
 */
package app.adapter;

import android.view.View;

import app.binding.batch.StudioItemBinding;
import app.export3.VideoFile;
import app.listeners.SwitchedFunction;

import studio.StudioItemAction;

/**
 * A listener class for handling click events on items in a studio item list.
 * It uses a path code to determine the specific behavior for each click type.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Set by whichever constructor runs: (adapter, holder, item) gives 1, (adapter, item, holder)
     * gives 2, and (item, adapter, holder) gives 0.
     */
    public final int pathCode;
    public final StudioAdapter adapter;
    public final ItemViewHolder holder;
    public final VideoFile item;

    /**
     * Creates a listener that passes the item's action view and the item to the adapter's listener
     * when the adapter is not in selection mode.
     */
    public ClickListener(StudioAdapter adapter, ItemViewHolder holder, VideoFile item) {
        this.pathCode = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Handles click events based on the specified pathCode.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(final View v) {
        switch (pathCode) {
            case 0: {
                final boolean isSelected = item.selected;

                if (isSelected) {
                    item.selected = false;
                    // selectedIndex is a running count, not a position: with two items selected,
                    // selecting a third makes it 3, and deselecting one of two makes it 1.
                    adapter.selectedIndex -= 1;
                } else {
                    item.selected = true;
                    adapter.selectedIndex += 1;
                }

                // adapter.notifyItemChanged receives holder.getBindingAdapterPosition() only after the flag and the count have changed.
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                // adapter.context is cast before the null check, so it must be either null or a
                // SwitchedFunction.
                final SwitchedFunction callback = (SwitchedFunction) adapter.context;

                if (callback != null) {
                    callback.invoke(adapter.selectedIndex);
                    break;
                }

                break;
            }
            case 1: {
                // In selection mode this click is ignored, and selection is left to the other
                // listeners.
                if (!adapter.selectionMode) {
                    final StudioItemAction listener = (StudioItemAction) adapter.listener;
                    if (listener != null) {
                        listener.invoke(
                                ((StudioItemBinding) holder.binding).icOpenMenu,
                                item);
                    }
                }
                break;
            }
            default: {
                if (adapter.selectionMode) {
                    final boolean isSelected = item.selected;

                    if (isSelected) {
                        item.selected = false;
                        adapter.selectedIndex -= 1;
                    } else {
                        item.selected = true;
                        adapter.selectedIndex += 1;
                    }

                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    final SwitchedFunction callback = (SwitchedFunction) adapter.context;

                    if (callback != null) {
                        callback.invoke(adapter.selectedIndex);
                    }

                } else {
                    // Outside selection mode, the adapter's items2 field is cast to
                    // StudioItemAction and called with the item first and the menu view second,
                    // the reverse of the order used in case 1.
                    final StudioItemAction action = (StudioItemAction) adapter.items2;

                    if (action != null) {
                        action.invoke(item, ((StudioItemBinding) holder.binding).imageThumb);
                    }
                }
                break;
            }
        }
    }

    /**
     * Creates a listener that toggles the item's selection in selection mode, and otherwise
     * passes the item and its menu view to the adapter's action.
     */
    public ClickListener(StudioAdapter adapter, VideoFile item, ItemViewHolder holder) {
        this.pathCode = 2;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Creates a listener that always toggles the item's selection.
     */
    public ClickListener(VideoFile item, StudioAdapter adapter, ItemViewHolder holder) {
        this.pathCode = 0;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
