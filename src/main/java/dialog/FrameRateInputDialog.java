/*
 * Dialog for a custom frame rate, opened by ProGateFunction for pro users from the frame rate
 * list's custom row. It holds one number field. OK with an empty field, a zero or text that is
 * not a number shows text_please_input_frame_rate; any other value, such as 29.97, goes to
 * onEntered as a Float (DispatchFunction kind 0 stores it in the custom option and hands the
 * option on). The dialog closes on OK and on Cancel either way.
 */
package dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.audio.videoformat.formatchanger.videoconverter.R;

import kotlin.jvm.functions.Function1;

public final class FrameRateInputDialog {
    public final Context context;
    public final Function1 onEntered;
    public final AlertDialog dialog;

    public FrameRateInputDialog(Context context, Function1 onEntered) {
        this.context = context;
        this.onEntered = onEntered;
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint(R.string.text_please_input_frame_rate);
        this.dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.text_custom)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void confirm(String value) {
        try {
            float frameRate = value.length() == 0 ? 0f : Float.parseFloat(value);
            if (frameRate != 0f) {
                onEntered.invoke(frameRate);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, context.getString(R.string.text_please_input_frame_rate), Toast.LENGTH_SHORT).show();
    }
}
