/*
 * Shows format names as a single-choice list. Each row displays one string, with a selected
 * background when its position equals selectedPosition. A click goes to FormatClickListener mode
 * 0, which updates selectedPosition, redraws the old and new rows and passes the chosen string to
 * onSelected.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.databinding.FormatItemBinding;
import e6.n_2;
import j1.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormatAdapter extends BaseListAdapter {

    /**
     * Receives the chosen format string; the constructor's cast from the wildcard type is
     * unchecked.
     */
    public final Function1<String, Unit> onSelected;
    /**
     * -1 means nothing is selected, so no row is highlighted until the first click.
     */
    public int selectedPosition;


    public FormatAdapter(Function1<? super String, Unit> onSelected) {
        this.onSelected = (Function1<String, Unit>) onSelected;

        selectedPosition = -1;
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates without attaching to the parent; text_format is the only required child, and a
        // missing one throws with its resource name.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_format, viewGroup, false);
        TextView textFormat = (TextView) n_2.k(view, R.id.text_format);
        if (textFormat != null) {
            return new FormatItemBinding((ConstraintLayout) view, textFormat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_format)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ((FormatItemBinding) holder.binding).textFormat.setText((String) this.itemList.get(holder.getAdapterPosition()));
        // Both branches set a background so that a recycled row loses the previous highlight.
        if (this.selectedPosition == holder.getAdapterPosition()) {
            ((FormatItemBinding) holder.binding).textFormat.setBackgroundResource(R.drawable.bg_item_format_selected);
        } else {
            ((FormatItemBinding) holder.binding).textFormat.setBackgroundResource(R.drawable.bg_item_format_unselected);
        }
        holder.itemView.setOnClickListener(new FormatClickListener(this, holder, 0));
    }
}
