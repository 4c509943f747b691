/*
 * Binds PresetOption entries to language rows that show a flag, a name and a radio-style check
 * icon. createBinding inflates layout_item_language and gathers its three child views into a
 * LanguageItemBinding, failing at once if any of them is absent. f then fills a row from the item
 * at holder.getBindingAdapterPosition() (f, now onBindViewHolder). The row whose holder.getBindingAdapterPosition() equals selectedPosition gets the accent colour and a
 * checked icon, and every other row is white and unchecked, so selectedPosition is the state the
 * binding and the click action share.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.batch.LanguageItemBinding;
import app.export3.PresetOption;
import app.listeners.LanguageActivityCallback;
import app.listeners.ViewClickAction;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.LanguageActivity;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LanguageAdapter extends BaseListAdapter {
    /**
     * The constructor never sets this, so it starts at 0 and whichever row gives holder.getBindingAdapterPosition() == 0
     * shows as selected until it changes.
     */
    public int selectedPosition;
    public final LanguageActivity activity;
    public final LanguageActivityCallback callback;

    public LanguageAdapter(LanguageActivity activity, LanguageActivityCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "view");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_language, parent, false);
        int id = R.id.iv_check;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(v, id);

        if (ivCheck != null) {
            id = R.id.iv_flag;
            ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(v, id);

            if (ivFlag != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(v, id);

                if (tvName != null)
                    return new LanguageItemBinding((LinearLayout) v, ivCheck, ivFlag, tvName);
            }
        }

        // id still holds the last resource looked up, so the message names the first missing view;
        // for example, if iv_flag is absent, id was already reassigned to R.id.iv_flag before the
        // failed lookup.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Object obj = items.get(holder.getBindingAdapterPosition());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        PresetOption item = (PresetOption) obj;
        LanguageItemBinding binding = (LanguageItemBinding) holder.binding;
        // PresetOption.order is used as the flag's drawable resource id, and key is the displayed
        // name.
        binding.ivFlag.setImageResource(item.order);

        TextView tvName = binding.tvName;
        tvName.setText(item.key);

        AppCompatActivity activity = this.activity;
        // Click handling goes through ViewClickAction with code 7, this adapter and the holder;
        // the listener is set again on every bind.
        holder.itemView.setOnClickListener(new ViewClickAction(7, this, holder));

        if (selectedPosition == holder.getBindingAdapterPosition()) {
            tvName.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            binding.ivCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_baseline_radio_button_checked_24));
        } else {
            tvName.setTextColor(activity.getResources().getColor(R.color.white));
            binding.ivCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_baseline_radio_button_unchecked_24));
        }
    }
}
