/*
 * Handles clicks in a chain of rating prompts and picks its action by kind. Kinds 0 and 1 mark the
 * prompt as started and build a new dialog. Its buttons get further listeners of this class (kind
 * 3 or 2) or a DismissOnClickListener, and the dialog gets a RateDialogDismissListener of the
 * matching kind. The new dialog is shown, then the dialog held in dialogRef is dismissed. Kind 2
 * records a declined rating, resets a counter and calls ActivityInsets.sendFeedback; any other
 * kind records a rating and opens the store listing. Each new dialog goes into a fresh Ref.ObjectRef holder
 * so its own buttons can dismiss it later.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.DismissOnClickListener;

import reminders.ActivityInsets;

import app.proxy.AviPlayerLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.appcompat.app.AppCompatDialog;

import androidx.appcompat.app.AlertDialog;



import androidx.viewbinding.ViewBindings;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    /**
     * Its field a holds the dialog this click should close. That field is read only at click time,
     * so it may be filled after the listener is built, as kinds 0 and 1 do for their own buttons.
     */
    public final Ref.ObjectRef dialogRef;

    public RateDialogClickListener(Context context, Ref.ObjectRef holder, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialogRef = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                android.content.SharedPreferences sharedPreferences = context.getSharedPreferences(   "video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Written before the current dialog is dismissed below, so a kind-0
                // RateDialogDismissListener that fires for it sees true and skips its decline
                // reset.
                sharedPreferences.edit().putBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", true).apply();
                // Created empty and passed to the button listeners before the dialog exists.
                // holder.element is set after create(), which works because those listeners read it only
                // on click.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ask_rate, null);
                // id is updated before each lookup so that, if one returns null, the exception
                // below names exactly the missing view.
                int id = R.id.btn_later;
                TextView btnLater = (TextView) ViewBindings.findChildViewById(contentView, id);
                if (btnLater != null) {
                    id = R.id.btn_rate;
                    TextView btnRate = (TextView) ViewBindings.findChildViewById(contentView, id);
                    if (btnRate != null) {
                        id = R.id.textMsg;
                        TextView textMsg = (TextView) ViewBindings.findChildViewById(contentView, id);
                        if (textMsg != null) {
                            LinearLayout layout = (LinearLayout) contentView;
                            textMsg.setText(context.getString(R.string.msg_ask_rate) + " " + context.getString(R.string.title_rate));
                            // The rate button leads to the default branch (kind 3), which marks
                            // the app as rated and opens the store listing.
                            btnRate.setOnClickListener(new RateDialogClickListener(context, holder, 3));
                            btnLater.setOnClickListener(new DismissOnClickListener(holder, 2));
                            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layout);
                            // With kind 2, closing this dialog while pref_is_rated is false
                            // records a decline and clears the started flag.
                            RateDialogDismissListener listener = new RateDialogDismissListener(context, 2);
                            builder.setOnDismissListener(listener);
                            android.app.Dialog dlg = builder.create();
                            holder.element = dlg;
                            dlg.show();
                            // The new dialog is already showing when the old one is dismissed;
                            // dismissing it runs whatever dismiss listener that older dialog
                            // carries.
                            AppCompatDialog currentDialog = (AlertDialog) dialogRef.element;
                            if (currentDialog != null) {
                                currentDialog.dismiss();
                            }
                            return;
                        }
                    }
                }
                // Reached only when a lookup returned null; id still holds that view's id.
                String resourceName = contentView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                android.content.SharedPreferences sharedPreferences = context.getSharedPreferences(   "video_maker_preference", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", true).apply();
                Ref.ObjectRef holder = new Ref.ObjectRef();
                // Same steps as kind 0 but with the feedback layout: Yes leads to kind 2, No to a
                // DismissOnClickListener, and the dismiss listener is kind 1.
                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ask_feedback, null);
                int id = R.id.btn_no;
                TextView btnNo = (TextView) ViewBindings.findChildViewById(contentView, id);
                if (btnNo != null) {
                    id = R.id.btn_yes;
                    TextView btnYes = (TextView) ViewBindings.findChildViewById(contentView, id);
                    if (btnYes != null) {
                        LinearLayout layout = (LinearLayout) contentView;
                        btnYes.setOnClickListener(new RateDialogClickListener(context, holder, 2));
                        btnNo.setOnClickListener(new DismissOnClickListener(holder, 1));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layout);
                        RateDialogDismissListener listener = new RateDialogDismissListener(context, 1);
                        builder.setOnDismissListener(listener);
                        android.app.Dialog dlg = builder.create();
                        holder.element = dlg;
                        dlg.show();
                        AppCompatDialog currentDialog = (AlertDialog) dialogRef.element;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        return;
                    }
                }
                String resourceName = contentView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                Context context = this.context;
                // Records a decline: not rated, the no-five-star flag set and the creation counter
                // reset.
                AviPlayerLauncher.setPref(context, "pref_is_rated", false);
                AviPlayerLauncher.setPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
                AviPlayerLauncher.resetPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video");
                ActivityInsets.sendFeedback(context);
                AppCompatDialog currentDialog = (AlertDialog) dialogRef.element;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                return;
            }
            default: {
                Context context = this.context;
                // Set true before the dialog is dismissed; kinds 1 and 2 of
                // RateDialogDismissListener check pref_is_rated before applying their reset.
                AviPlayerLauncher.setPref(context, "pref_is_rated", true);
                AviPlayerLauncher.setPref(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", false);
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Opens the listing for this app's own package name.
                ActivityInsets.openStoreListing(context, packageName);
                AppCompatDialog currentDialog = (AlertDialog) dialogRef.element;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                return;
            }
        }
    }
}
