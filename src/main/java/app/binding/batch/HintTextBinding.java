/*
 * Pairs a root ConstraintLayout with one hint TextView and exposes the root through getRoot().
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HintTextBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final TextView hintText;

  /**
   * Both arguments are kept unchanged in final fields.
   */
  public HintTextBinding(ConstraintLayout rootArg,TextView hintTextArg) {
    this.root = rootArg;
    this.hintText = hintTextArg;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
