/*
 * Handles clicks by mode. Mode 0 moves an FpsAdapter's selection to the clicked row and reports
 * that row's string. Any other mode toggles a SelectionState's selected flag and restyles a
 * SelectItemBinding's name field and icon to match. The binding field holds a view holder in mode
 * 0 and a SelectItemBinding otherwise.
 */
package app.adapter;

import android.view.View;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.databinding.SelectItemBinding;
import app.dialogs.SelectionState;

public final class FpsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object binding;


    public FpsClickListener(Object owner, Object binding, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FpsAdapter adapter = (FpsAdapter) owner;
                ItemViewHolder holder = (ItemViewHolder) binding;
                // Both the old and new positions are notified so onBindViewHolder swaps the
                // backgrounds; clicking the already-selected row notifies the same row twice.
                int adapterPosition = holder.getAdapterPosition();
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = adapterPosition;
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.onSelected.invoke((String) adapter.itemList.get(holder.getAdapterPosition()));
                return;
            }
            default: {
                SelectionState state = (SelectionState) owner;
                SelectItemBinding itemBinding = (SelectItemBinding) binding;
                // When the flag becomes true, the name field is disabled, dimmed to half opacity
                // and given a checked icon; toggling back reverses all three.
                // FormatClickListener's confirm mode passes this flag on, so the toggle decides
                // what that callback receives.
                boolean selected = !state.selected;
                state.selected = selected;
                if (selected) {
                    itemBinding.nameInput.setEnabled(false);
                    itemBinding.nameInput.setAlpha(0.5f);
                    itemBinding.icon.setImageResource(R.drawable.ic_check_select_audio);
                } else {
                    itemBinding.nameInput.setAlpha(1.0f);
                    itemBinding.nameInput.setEnabled(true);
                    itemBinding.icon.setImageResource(R.drawable.ic_uncheck_select_audio);
                }
                return;
            }
        }
    }
}
