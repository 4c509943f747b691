/*
 * Builds typed references for a dialog layout by searching a given root view for each required
 * child by id, failing with a named error if any is absent. bind() is the path from an already
 * inflated view to an instance. The constructor just stores the found views, and getRoot() returns the
 * root ConstraintLayout.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.viewbinding.ViewBindings;

public final class PremiumDialogBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final View bgBlack;

  public final LinearLayout dialogContent;

  public final ImageView ivExitTrial;

  public final TextView textGoPremium;

  public final AppCompatTextView textMessage;

  public final AppCompatTextView textTitle;

  public final TextView textWatchAd;

  public PremiumDialogBinding(ConstraintLayout rootArg,View bgBlackArg,LinearLayout
      dialogContentArg,ImageView ivExitTrialArg,TextView textGoPremiumArg,
      AppCompatTextView textMessageArg,AppCompatTextView textTitleArg,TextView textWatchAdArg) {
    this.root = rootArg;
    this.bgBlack = bgBlackArg;
    this.dialogContent = dialogContentArg;
    this.ivExitTrial = ivExitTrialArg;
    this.textGoPremium = textGoPremiumArg;
    this.textMessage = textMessageArg;
    this.textTitle = textTitleArg;
    this.textWatchAd = textWatchAdArg;
  }

  /**
   * Looks children up in a fixed order: bgBlack, dialogContent, ivExitTrial, lottieBox,
   * textGoPremium, textMessage, textTitle, textWatchAd. The first null stops the chain. The passed
   * view itself is cast to ConstraintLayout, so a different root type throws ClassCastException
   * instead of the message below.
   */
  public static PremiumDialogBinding bind(View view) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set just before each lookup, so on failure it names the view that was not found. For
    // example, if textTitle comes back null, id is still R.id.textTitle when the exception is
    // built.
    id = R.id.bgBlack;
    View bgBlack = ViewBindings.findChildViewById(view, R.id.bgBlack);
    if (bgBlack != null) {
      id = R.id.dialogContent;
      LinearLayout dialogContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialogContent);
      if (dialogContent != null) {
        id = R.id.ivExitTrial;
        ImageView ivExitTrial = (ImageView) ViewBindings.findChildViewById(view, R.id.ivExitTrial);
        if (ivExitTrial != null) {
          // lottieBox is required too, so a layout without it fails here even though it is not
          // passed to the constructor.
          id = R.id.lottieBox;
          LottieAnimationView lottieBox = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieBox);
          if (lottieBox != null) {
            id = R.id.textGoPremium;
            TextView textGoPremium = (TextView) ViewBindings.findChildViewById(view, R.id.textGoPremium);
            if (textGoPremium != null) {
              id = R.id.textMessage;
              AppCompatTextView textMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textMessage);
              if (textMessage != null) {
                id = R.id.textTitle;
                AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                if (textTitle != null) {
                  id = R.id.textWatchAd;
                  TextView textWatchAd = (TextView) ViewBindings.findChildViewById(view, R.id.textWatchAd);
                  if (textWatchAd != null) {
                    return new PremiumDialogBinding((ConstraintLayout) view, bgBlack, dialogContent, ivExitTrial, textGoPremium, textMessage, textTitle, textWatchAd);
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only through a null lookup. getResourceName turns the stored id into
    // its full resource name for the message, such as the entry for textTitle in the example
    // above.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
