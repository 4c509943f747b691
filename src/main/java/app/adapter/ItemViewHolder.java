/*
 * Holder over a row view that keeps the binding; BaseListAdapter sets it.
 */
package app.adapter;

import android.view.View;

import d4.e1_2;

public final class ItemViewHolder extends e1_2 {

    public p4.a_2 binding;

    public ItemViewHolder(View view) {
        super(view);
    }

}
