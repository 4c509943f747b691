/*
 * Handles two kinds of click by mode. Mode 0 moves a FormatAdapter's selection to the clicked
 * holder and reports the chosen string. Any other mode confirms a selection dialog by passing the
 * typed name and the current selected flag to the state's callback, then dismisses the dialog if
 * one is set.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectItemBinding;
import app.dialogs.SelectionState;
import f.o_2;

public final class FormatClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object holder;


    public FormatClickListener(Object owner, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FormatAdapter adapter = (FormatAdapter) owner;
                RecyclerView.ViewHolder holder =  (ItemViewHolder) this.holder;
                // The old position is saved first so both rows can be redrawn; when it is -1 there
                // is no earlier row, and only the new one is notified.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAdapterPosition();
                if (previousPosition != -1) {
                    adapter.notifyItemChanged(previousPosition);
                }
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.onSelected.invoke((String) adapter.itemList.get(holder.getAdapterPosition()));
                return;
            }
            default: {
                SelectionState state = (SelectionState) owner;
                SelectItemBinding binding = (SelectItemBinding) this.holder;
                // The name is read at click time, so the callback gets the field's text even when
                // the selected flag has disabled the field.
                state.callback.onConfirm(binding.nameInput.getText().toString(), state.selected);
                o_2 dialog = state.dialog;
                // SelectionState's dialog can be null, in which case dismissal is skipped.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

}
