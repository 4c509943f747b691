/*
 * Lists frame-rate values as single-choice rows. Each row shows its value followed by " FPS" and
 * gets a highlighted background when its position equals selectedPosition. Clicks go to
 * FpsClickListener mode 0, which moves the selection, redraws the affected rows and passes the raw
 * value string to onSelected.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.databinding.FpsItemBinding;
import e6.n_2;
import j1.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FpsAdapter extends BaseListAdapter {

    /**
     * Starts at Java's default of 0, so the first row is highlighted before any click, unlike
     * FormatAdapter's -1.
     */
    public int selectedPosition;
    /**
     * Receives the value without the display suffix: "30" rather than "30 FPS".
     */
    public Function1<? super String, Unit> onSelected;

    public FpsAdapter(Function1<? super String, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates without attaching to the parent; text_fps is required, and its absence throws
        // with the resource name.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_fps_gif, viewGroup, false);
        TextView textFps = (TextView) n_2.k(view, R.id.text_fps);
        if (textFps != null) {
            return new FpsItemBinding((ConstraintLayout) view, textFps);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_fps)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        String str = (String) r0_2.b(holder, this.itemList, "mItemList[holder.adapterPosition]");
        ((FpsItemBinding) holder.binding).textFps.setText(str + " FPS");
        // Setting the background in both branches resets recycled rows.
        if (this.selectedPosition == holder.getAdapterPosition()) {
            ((FpsItemBinding) holder.binding).textFps.setBackgroundResource(R.drawable.bg_item_fps_gif_selected);
        } else {
            ((FpsItemBinding) holder.binding).textFps.setBackgroundResource(R.drawable.bg_item_fps_gif);
        }
        holder.itemView.setOnClickListener(new FpsClickListener(this, holder, 0));
    }
}
