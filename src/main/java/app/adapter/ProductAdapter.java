/*
 * Builds rows of a feature comparison, each with an icon, a name and two marks. createBinding
 * inflates layout_item_prod and requires iv_icon, iv_normal, iv_premium and text_name. f reads the
 * PremiumFeature at holder.getBindingAdapterPosition() and fills those views. No click handling is attached, so the rows
 * only display data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.batch.ProductItemBinding;
import app.export3.PremiumFeature;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProductAdapter extends BaseListAdapter {
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "view");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_prod, parent, false);
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(v, id);

        if (ivIcon != null) {
            id = R.id.iv_normal;
            ImageView ivNormal = (ImageView) ViewBindings.findChildViewById(v, id);

            if (ivNormal != null) {
                id = R.id.iv_premium;
                ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(v, id);

                if (ivPremium != null) {
                    id = R.id.text_name;
                    TextView txtName = (TextView) ViewBindings.findChildViewById(v, id);

                    if (txtName != null)
                        return new ProductItemBinding((LinearLayout) v, ivIcon, ivNormal, ivPremium, txtName);
                }
            }
        }

        // id holds the lookup that failed, so the message names the first missing child in the
        // order icon, normal, premium, name.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ArrayList source = items;
        boolean isChecked = ((PremiumFeature) source.get(holder.getBindingAdapterPosition())).checked;
        ViewBinding binding = holder.binding;

        // The iv_normal column shows a check for checked features and a minus sign otherwise,
        // while iv_premium always shows a check, so every feature appears as included in the
        // premium column.
        if (isChecked) {
            ((ProductItemBinding) binding).ivNormal.setImageResource(R.drawable.check__1_);
        } else {
            ((ProductItemBinding) binding).ivNormal.setImageResource(R.drawable.minus_sign);
        }

        ProductItemBinding productBinding = (ProductItemBinding) binding;
        productBinding.ivPremium.setImageResource(R.drawable.check__1_);
        // iconRes is a drawable resource id. The item is fetched from the list again for each
        // field instead of being kept from the earlier checked lookup.
        productBinding.ivIcon.setImageResource(((PremiumFeature) source.get(holder.getBindingAdapterPosition())).iconRes);
        productBinding.textName.setText(((PremiumFeature) source.get(holder.getBindingAdapterPosition())).name);
    }
}
