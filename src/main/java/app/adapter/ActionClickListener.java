/*
 * Routes a click to one of two actions chosen by the constructor's mode. Mode 0 shares a
 * compressed item through its adapter's callback, but only after the adapter confirms the item
 * succeeded. Any other mode reads a frame rate from a dialog's input field, passes an accepted
 * value to the controller's handler and closes the dialog. target and model are untyped and cast
 * per mode, so callers must pair them to match.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.databinding.FrameRateDialogBinding;
import app.dialogs.FrameRateController;
import app.model.CompressItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the share action, and every other value is the
     * frame-rate action.
     */
    public final int mode;
    /**
     * Holds the adapter in mode 0 and the dialog binding otherwise; a mismatched pair only fails,
     * with ClassCastException, when clicked.
     */
    public final Object target;
    /**
     * Holds the CompressItem in mode 0 and the FrameRateController otherwise.
     */
    public final Object model;


    public ActionClickListener(Object target, Object model, int mode) {
        this.mode = mode;
        this.target = target;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CompressedVideoAdapter adapter = (CompressedVideoAdapter) target;
                CompressItem compressToolModel = (CompressItem) model;
                // checkSuccess shows an error toast and returns false for failed items, so only
                // successful ones reach onShare.
                if (adapter.checkSuccess(compressToolModel)) {
                    adapter.listener.onShare(compressToolModel);
                }
                return;
            }
            default: {
                FrameRateDialogBinding dialog = (FrameRateDialogBinding) target;
                FrameRateController controller = (FrameRateController) model;
                CharSequence value = dialog.input.getText();
                try {
                    // Empty text or a value that parses to zero is rejected: "24" forwards 24.0f,
                    // while "0" shows the prompt. Text such as "abc" throws NumberFormatException
                    // and goes to the catch block.
                    if (!(value.length() == 0) && Float.parseFloat(value.toString()) != 0.0f) {
                        float frameRate = Float.parseFloat(value.toString());
                        controller.rateHandler.onFrameRateSelected(frameRate);
                        controller.dismiss();
                    } else {
                        // Rejected input still closes the dialog after the toast; the 0 passed to
                        // makeText is Toast.LENGTH_SHORT.
                        Context context = controller.context;
                        Toast.makeText(context, context.getString(R.string.text_please_input_frame_rate), 0).show();
                        controller.dismiss();
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from parsing or from the handler gets the same
                    // prompt-and-dismiss handling as empty input.
                    Context errorContext = controller.context;
                    Toast.makeText(errorContext, errorContext.getString(R.string.text_please_input_frame_rate), 0).show();
                    controller.dismiss();
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
