/*
 * Decides from three values in the "video_maker_preference" store whether to prompt and reports
 * that decision to the caller. When the answer is yes, it builds and shows an AlertDialog from the
 * dialog_ask_useful layout. The yes and no buttons get listeners that share a Ref holder, which is
 * filled with the dialog after it is created. Dismissal goes to RateDismissResetListener, which
 * may reset the stored rating state.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Ref;

public final class RatePromptDialog {

    public interface RateCallback {
        void onResult(boolean result);
    }

    /**
     * The callback gets its answer before any dialog is built. It gets false when fewer than 2
     * videos have been created, or when the user has rated (pref_is_rated without a 5-star
     * decline). Otherwise it gets true and the prompt is then shown.
     */
    public static final void maybeShowRatingDialog(final Context context, final RateCallback callback) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
        boolean is_rated = sharedPreferences.getBoolean("pref_is_rated", false);

        SharedPreferences sharedPreferences2 = context.getSharedPreferences("video_maker_preference", 0);
        boolean click_no_give_5_star = sharedPreferences2.getBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", false);

        SharedPreferences sharedPreferences3 = context.getSharedPreferences("video_maker_preference", 0);
        int countTimeCreateVideo = sharedPreferences3.getInt("com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", 0);

        // Example: pref_is_rated true with pref_click_no_give_5_star false means no prompt; rated
        // but with that flag true and a count of 3 gives true, and the dialog is shown.
        boolean dontShowAgain = is_rated && !click_no_give_5_star;
        if (dontShowAgain || countTimeCreateVideo < 2) {
            callback.onResult(false);
        } else {
            callback.onResult(true);
            Ref.ObjectRef dialogRef = new Ref.ObjectRef();

            Context context2 = context;
            View inflate = LayoutInflater.from(context2).inflate(R.layout.dialog_ask_useful, null);
            // id tracks which button is being looked up, so the exception below names the first
            // missing one.
            int id = R.id.btn_no;
            TextView btnNo = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_no);
            if (btnNo != null) {
                id = R.id.btn_yes;
                TextView btnYes = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
                if (btnYes != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    LinearLayout root = (LinearLayout) inflate;

                    // Both listeners receive dialogRef before its element holds the dialog; element is filled
                    // in below, once the builder creates it.
                    btnYes.setOnClickListener(new YesClickListener(context, dialogRef, 2));
                    btnNo.setOnClickListener(new NoClickListener(context, dialogRef, 2));

                    AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                    builder.setView(root);
                    builder.setOnDismissListener(new RateDismissResetListener(context));
                    Dialog dialog = builder.create();
                    dialogRef.element = dialog;

                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so it replaces the window's default
                        // background and only the inflated layout draws.
                        ColorDrawable colorDrawable = new ColorDrawable(0);
                        window.setBackgroundDrawable(colorDrawable);
                    }

                    ((AlertDialog) dialogRef.element).show();
                    return;
                }
            }
            // Reached only when a button is missing, and the callback has already received true by
            // then.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
