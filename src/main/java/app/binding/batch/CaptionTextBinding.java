/*
 * Wraps one caption TextView and its ConstraintLayout root. getRoot() yields the root.
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptionTextBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final TextView captionText;

  /**
   * Stores both references directly. A null argument stays null in its field.
   */
  public CaptionTextBinding(ConstraintLayout rootArg,TextView captionTextArg) {
    this.root = rootArg;
    this.captionText = captionTextArg;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
