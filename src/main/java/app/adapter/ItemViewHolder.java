/*
 * Holder over a row view that keeps the binding; BaseListAdapter sets it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public androidx.viewbinding.ViewBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }

}
