/*
 * Handles a RateOption picked in a dialog held by a BannerAdLoader, with mode choosing the path.
 * Mode 0 hands the option straight to the loader's observer and closes the dialog. Other modes
 * gate on a stored pro flag: a pro user gets the dialog closed and a FrameRateInputDialog opened
 * whose value comes back through a DispatchFunction, and everyone else triggers the loader's
 * action instead.
 */
package dialog;

import app.ads2.AdActionTask;
import app.ads2.BannerAdLoader;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.export3.RateOption;

import studio.StudioDataObserver;

public final class ProGateFunction implements Function1 {
    public final int mode;
    public final BannerAdLoader holder;

    public ProGateFunction(BannerAdLoader holder2, int mode2) {
        this.mode = mode2;
        this.holder = holder2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode2 = this.mode;
        RateOption rateOption = (RateOption) obj;
        switch (mode2) {
            case 0: {
                Intrinsics.checkNotNullParameter(rateOption, "it");
                BannerAdLoader loader = this.holder;
                ((StudioDataObserver) loader.observer).invoke(rateOption);
                AppCompatDialog bind = (AlertDialog) loader.dialog;
                if (bind != null) {
                    bind.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(rateOption, "it");
                BannerAdLoader loader = this.holder;
                // Mode 0 is Context.MODE_PRIVATE; a missing pref_is_pro key reads as false, so it
                // sends the user to the else branch.
                SharedPreferences prefs = ((Context) loader.context).getSharedPreferences("video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                if (prefs.getBoolean("pref_is_pro", false)) {
                    AppCompatDialog bind = (AlertDialog) loader.dialog;
                    if (bind != null) {
                        bind.dismiss();
                    }
                    // Kind 0 of DispatchFunction stores the chosen Float as this option's rating
                    // and then forwards the option to the same observer that mode 0 uses.
                    DispatchFunction g2 = new DispatchFunction(0, loader, rateOption);
                    Context context = (Context) loader.context;
                    Dialog resolutionDialog = new FrameRateInputDialog(context, g2).dialog;
                    if (resolutionDialog != null) {
                        resolutionDialog.show();
                    }
                } else {
                    ((AdActionTask) loader.action).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
