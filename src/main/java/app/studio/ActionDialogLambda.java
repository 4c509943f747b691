/*
 * Opens the per-item action dialog: j takes the tapped view and its SelectableItem, builds a
 * FileActionCallback bound to this fragment and that item, and shows the ActionDialog's dialog
 * when one exists.
 */
package app.studio;

import android.app.Dialog;
import android.view.View;

import app.dialogs.ActionDialog;
import app.model.SelectableItem;

public final class ActionDialogLambda extends ta.h_2 implements sa.p {
    public final StudioVideoFragment fragment;

    public ActionDialogLambda(StudioVideoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object p1, Object p2) {
        View view = (View) p1;
        SelectableItem myStudioDataModel = (SelectableItem) p2;
        d5.d_2.g(view, "view");
        d5.d_2.g(myStudioDataModel, "myStudioDataModel");
        StudioVideoFragment fragment = this.fragment;
        // The callback holds both fragment and item, so every action chosen in the dialog works on
        // this item.
        FileActionCallback fileActionCallback = new FileActionCallback(fragment, myStudioDataModel);
        ActionDialog actionDialog = new ActionDialog(myStudioDataModel, fragment.k0(), fileActionCallback);
        Dialog bottomSheetDialog = actionDialog.dialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
        return ja.m_2.a;
    }
}
