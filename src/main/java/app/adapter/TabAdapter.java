/*
 * Shows plain text tabs in a list and marks one of them as selected through its background.
 * createBinding inflates layout_item_list_tab_studio and requires its text_name view. f sets the
 * text from items, attaches a click action, and picks the selected or unselected background by
 * comparing holder.getBindingAdapterPosition() with selectedPosition.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.batch.CaptionTextBinding;
import app.listeners.StudioCallback;
import app.listeners.ViewClickAction;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabAdapter extends BaseListAdapter {
    /**
     * Starts at 0 because the constructor does not set it; f compares it with holder.getBindingAdapterPosition() to choose
     * the background.
     */
    public int selectedPosition;
    public boolean enabled;
    public final StudioCallback callback;

    public TabAdapter(StudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "view");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_tab_studio, parent, false);
        int id = R.id.text_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, id);

        if (textView == null) {
            String missingId = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CaptionTextBinding((ConstraintLayout) v, textView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        TextView tvName = ((CaptionTextBinding) holder.binding).captionText;
        // Items must be CharSequence values; any other type fails this cast when the row is bound.
        tvName.setText((CharSequence) items.get(holder.getBindingAdapterPosition()));

        View view = holder.itemView;
        // ViewClickAction code 8 receives this adapter and the holder, and the listener is
        // replaced on every bind.
        view.setOnClickListener(new ViewClickAction(8, this, holder));

        if (selectedPosition == holder.getBindingAdapterPosition()) {
            view.setBackgroundResource(R.drawable.bg_tab_list_studio_seleted);
        } else {
            view.setBackgroundResource(R.drawable.bg_tab_list_studio_unseleted);
        }
    }
}
