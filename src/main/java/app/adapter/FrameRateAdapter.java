/*
 * Lists frame rate choices as radio rows, and the last row is a custom entry. createBinding builds
 * a FrameRateItemBinding from layout_item_select_framerate. f checks the row that matches
 * selectedPosition, picks a label from the RateOption's place in the list, its mode and its value,
 * and shows the VIP mark for premium options. Clicks go through ViewClickAction with code 11.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.batch.FrameRateItemBinding;
import app.dialog.SizeMode;
import app.export3.RateOption;
import app.listeners.ViewClickAction;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.recyclerview.widget.RecyclerView;

import dialog.ProGateFunction;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FrameRateAdapter extends BaseListAdapter {
    public int selectedPosition;
    public final Context context;
    public final ProGateFunction onItemClick;
    public final ProGateFunction onCustomClick;

    public FrameRateAdapter(Context context, ProGateFunction onItemClick, ProGateFunction onCustomClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onCustomClick = onCustomClick;
        // Starts at -1; f compares it with holder.getBindingAdapterPosition() to choose the checked icon.
        selectedPosition = -1;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "view");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_select_framerate, parent, false);
        int id = R.id.iv_check;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(v, id);

        if (ivCheck != null) {
            id = R.id.iv_vip;
            ImageView ivVip = (ImageView) ViewBindings.findChildViewById(v, id);

            if (ivVip != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(v, id);

                if (tvName != null)
                    return new FrameRateItemBinding((LinearLayout) v, ivCheck, ivVip, tvName);
            }
        }

        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ArrayList source = items;
        Object obj = source.get(holder.getBindingAdapterPosition());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        RateOption item = (RateOption) obj;
        ViewBinding binding = holder.binding;

        // Unchecked rows use ic_pro_unchecked rather than the plain unchecked radio icon.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            ((FrameRateItemBinding) binding).ivCheck.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        } else {
            ((FrameRateItemBinding) binding).ivCheck.setImageResource(R.drawable.ic_pro_unchecked);
        }

        // The last entry is the custom frame rate
        if (holder.getBindingAdapterPosition() == source.size() - 1) {
            // A value of -1.0F shows only the custom label. Any other value is appended by string
            // concatenation, so 48.0F gives the custom text followed by " (48.0 )". Because the
            // test is by position, whatever option sits last is labelled custom whatever its mode.
            if (item.value == -1.0F) {
                ((FrameRateItemBinding) binding).tvName.setText(context.getString(R.string.text_custom));
            } else {
                ((FrameRateItemBinding) binding).tvName.setText(context.getString(R.string.text_custom) + " (" + item.value + " )");
            }
        } else {
            // Rows other than the last show the original label when mode is SizeMode.ORIGINAL;
            // otherwise they show the float as text, so 30.0F shows as "30.0".
            SizeMode orig = SizeMode.ORIGINAL;

            if (item.sizeMode == orig) {
                ((FrameRateItemBinding) binding).tvName.setText(context.getString(R.string.text_original));
            } else {
                ((FrameRateItemBinding) binding).tvName.setText(String.valueOf(item.value));
            }
        }

        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the VIP mark keeps its space on
        // non-premium rows and the names stay aligned.
        int privateVisibility = item.premium ? 0 : 4;
        ((FrameRateItemBinding) binding).ivVip.setVisibility(privateVisibility);

        holder.itemView.setOnClickListener(new ViewClickAction(11, this, holder));
    }
}
