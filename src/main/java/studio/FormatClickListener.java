/*
 * Click handler for AudioConverterFragment buttons: kind 0 requires a chosen format before opening
 * the naming dialog, and any other kind acts as a back press on the host activity.
 */
package studio;

import compress.CompressDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;

public final class FormatClickListener implements View.OnClickListener {
  public final int kind;
  public final AudioConverterFragment owner;


  public FormatClickListener(AudioConverterFragment owner,
                             int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {

      case 0:
        AudioConverterFragment fragment = owner;
        // An empty sortOrder means no format has been picked yet, so a message is shown instead of
        // the dialog.
        if (fragment.sortOrder.length() == 0) {
          Toast.makeText(
              fragment.requireContext(),
              fragment.getString(R.string.msg_format_convert),
              0)
              .show();
        } else {
          // AudioConvertLambda kind 1 is passed to CompressDialog along with audioList, and the resulting
          // field dialog is shown only when it is non-null.
          Dialog dialog = new CompressDialog(fragment.audioList,
                  fragment.requireContext(),
                  new AudioConvertLambda(fragment, 1)).dialog;
          if (dialog != null) {
            dialog.show();
          }
        }
        break;
      default:
        owner.getActivity().getOnBackPressedDispatcher().onBackPressed();
    }
  }

}
