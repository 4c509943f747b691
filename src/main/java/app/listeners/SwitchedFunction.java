/*
 * Single-argument function that dispatches on a kind code to one of several unrelated actions
 * against the stored receiver. The receiver must be of the type its kind expects, or the cast
 * fails. Most branches pass the argument to a callback, then close a dialog or update a view, and
 * return Kotlin's Unit. Kinds 6, 7 and the default return a computed value instead.
 */
package app.listeners;

import app.ads2.BannerAdLoader;
import app.export3.PathOptions;
import app.export3.ValueLabel;
import com.google.android.gms.common.internal.y_2;
import com.video.videoconverter.ui.activity.SettingActivity;
import com.video.videoconverter.ui.activity.StudioActivity;
import dialog.ResolutionDialog;
import studio.BaseMediaFragment;
import studio.StudioDataObserver;
import studio.StudioFragment;

public final class SwitchedFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public SwitchedFunction(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int flag = SettingActivity.DEFAULT_FLAG;
                ((SettingActivity) receiver).finish();
                return kotlinUnit;
            case 1:
                PathOptions pathOptions = (PathOptions) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathOptions, "it");
                // The holder's onSelected is the selection callback and its alertDialog is the shown
                // dialog. The dialog is dismissed only after the callback has run, and a null
                // dialog is skipped.
                dialog.FormatDialog dialogHolder = (dialog.FormatDialog) receiver;
                ((StudioDataObserver) dialogHolder.onSelected).invoke(pathOptions);
                androidx.appcompat.app.AppCompatDialog alertDialogHolder = (androidx.appcompat.app.AlertDialog) dialogHolder.alertDialog;
                if (alertDialogHolder != null) {
                    alertDialogHolder.dismiss();
                }
                return kotlinUnit;
            case 2:
                Integer selected = (Integer) p;
                ResolutionDialog resolutionDialog = (ResolutionDialog) receiver;
                ((StudioDataObserver) resolutionDialog.onSelected).invoke(selected);
                androidx.appcompat.app.AppCompatDialog alertDialogHolder2 = (androidx.appcompat.app.AlertDialog) resolutionDialog.alertDialog;
                if (alertDialogHolder2 != null) {
                    alertDialogHolder2.dismiss();
                }
                return kotlinUnit;
            case 3:
                ValueLabel valueLabel = (ValueLabel) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueLabel, "it");
                BannerAdLoader bannerAdLoader = (BannerAdLoader) receiver;
                ((kotlin.jvm.functions.Function1) bannerAdLoader.onSelected).invoke(valueLabel);
                androidx.appcompat.app.AppCompatDialog alertDialogHolder3 = (androidx.appcompat.app.AlertDialog) bannerAdLoader.alertDialog;
                if (alertDialogHolder3 != null) {
                    alertDialogHolder3.dismiss();
                }
                return kotlinUnit;
            case 4:
                boolean z = (Boolean) p;
                BaseMediaFragment baseMediaFragment = (BaseMediaFragment) receiver;
                // On true, the hide view gets visibility 8 (View.GONE), current progress is shown,
                // and hideTask is posted after 50 ms. On false, the view returns to visibility 0
                // (View.VISIBLE) and any pending hideTask is removed.
                if (z) {
                    baseMediaFragment.getHideView().setVisibility(8);
                    baseMediaFragment.getTimeView().setShowCurrentProgress(true);
                    baseMediaFragment.handler.postDelayed(baseMediaFragment.hideTask, 50L);
                } else {
                    baseMediaFragment.getHideView().setVisibility(0);
                    baseMediaFragment.handler.removeCallbacks(baseMediaFragment.hideTask);
                }
                return kotlinUnit;
            case 5:
                int count = (Integer) p;
                androidx.fragment.app.Fragment studioFragment = (StudioFragment) receiver;
                // The selection count reaches the title only when the fragment's host is a
                // StudioActivity; any other host makes this a no-op.
                if (studioFragment.requireActivity() instanceof StudioActivity) {
                    ((StudioActivity) studioFragment.requireActivity()).updateSelectionTitle(count);
                }
                return kotlinUnit;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "it");
                return ((kotlin.jvm.functions.Function0) receiver).invoke();
            case 7:
                int position = (Integer) p;
                return ((kotlin.text.MatchGroupCollection) receiver).get(position);
            default:
                // Comparing the element by identity to the receiver prints "(this Collection)"
                // instead of recursing when a collection contains itself. Any other element, null
                // included, becomes String.valueOf(p).
                return p == (kotlin.collections.AbstractCollection) receiver ? "(this Collection)" : String.valueOf(p);
        }
    }
}
