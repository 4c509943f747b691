/*
 * Base for adapters that keep their rows in one shared items list: a() reports its size, g() asks
 * the subclass's createBinding for a binding and wraps binding.c() in an ItemViewHolder that keeps
 * the binding, and setItems copies new rows into the list before calling c().
 */
package app.adapter;

import android.view.ViewGroup;

import d4.e1_2;
import d4.g0_2;

import java.util.ArrayList;

import p4.a_2;
import ce.Intrinsics;

public abstract class BaseListAdapter extends g0_2 {

    public final ArrayList items = new ArrayList();

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public final e1_2 g(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        a_2 binding = createBinding(viewGroup);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.c());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public abstract a_2 createBinding(ViewGroup parent);

    public void setItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // The list is emptied and refilled in place, so the final reference stays the same;
        // passing items itself would leave it empty after clear.
        this.items.clear();
        this.items.addAll(arrayList);
        c();
    }
}
