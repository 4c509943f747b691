/*
 * Builds the start-trial prompt. The constructor inflates the layout, checks that all five text
 * views exist, fills the title, message and price text, and wires the cancel and start-trial views
 * to the shared click listeners. Those listeners dismiss the dialog and then run onCancel or
 * onStartTrial. The dialog is created but not shown; callers show it through the dialog field.
 */
package app.ui3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.audio.videoformat.formatchanger.videoconverter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TryMoreDialog {
    public AlertDialog dialog;
    public final Function0<?> onCancel;
    public final Function0<?> onStartTrial;

    public TryMoreDialog(Context context, String str, Function0<?> cancelAction, Function0<?> startTrialAction) {
        this.onCancel = cancelAction;
        this.onStartTrial = startTrialAction;
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.layout_try_more_v, null, false);
        // i2 always holds the id currently being looked up, so the exception names the first
        // missing view; for example, if text_price is absent, i2 is R.id.text_price when the
        // lookup fails.
        int i2 = R.id.text_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_cancel);
        if (textView != null) {
            i2 = R.id.text_msg;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_msg);
            if (textView2 != null) {
                i2 = R.id.text_price;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_price);
                if (textView3 != null) {
                    i2 = R.id.text_start_trial;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_start_trial);
                    if (textView4 != null) {
                        i2 = R.id.text_title;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_title);
                        if (textView5 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            textView5.setText(context.getText(R.string.text_start_trial) + "?");
                            textView2.setText(context.getString(R.string.text_msg_subscribing) + " " + context.getString(R.string.text_cancel_anytime));
                            // The caller's str is placed in front of the after-trial text, with a
                            // space between them.
                            textView3.setText(str + " " + context.getString(R.string.text_after_3_day_trial));
                            // Index 0 of each listener is this class's dismiss-then-callback
                            // action: cancel here and start trial on the next line.
                            textView.setOnClickListener(new DialogActionClickListener(this, 0));
                            textView4.setOnClickListener(new ConvertActionClickListener(this, 0));
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setView(constraintLayout);
                            this.dialog = builder.create();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so a constructed TryMoreDialog always has its
        // dialog set.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
