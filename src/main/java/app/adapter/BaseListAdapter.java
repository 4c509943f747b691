/*
 * Base for adapters that keep their rows in one shared items list: getItemCount() reports its size,
 * onCreateViewHolder asks the subclass's createBinding for a binding and wraps binding.getRoot() in
 * an ItemViewHolder that keeps the binding, and setItems copies new rows into the list before
 * calling notifyDataSetChanged().
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter extends RecyclerView.Adapter {

    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewBinding binding = createBinding(viewGroup);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public abstract ViewBinding createBinding(ViewGroup parent);

    public void setItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // The list is emptied and refilled in place, so the final reference stays the same;
        // passing items itself would leave it empty after clear.
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }
}
