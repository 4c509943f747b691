/*
 * On click, opens a compressed item through its adapter's callback once the adapter's checkSuccess
 * passes; a failed item gets an error toast and onOpen is not called.
 */
package app.adapter;

import android.view.View;

import app.model.CompressItem;

public final class CompressClickListener implements View.OnClickListener {
    public final CompressedVideoAdapter owner;
    public final CompressItem model;


    public CompressClickListener(CompressedVideoAdapter owner, CompressItem model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
            CompressedVideoAdapter adapter = owner;
            CompressItem compressToolModel = model;
            if (adapter.checkSuccess(compressToolModel)) {
                adapter.listener.onOpen(compressToolModel);
            }
    }
}
