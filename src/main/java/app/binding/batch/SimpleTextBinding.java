/*
 * Pairs a ConstraintLayout root with one label TextView, and getRoot() returns the root.
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final TextView labelText;

  /**
   * Both arguments go into final fields without checks.
   */
  public SimpleTextBinding(ConstraintLayout rootArg,TextView labelTextArg) {
    this.root = rootArg;
    this.labelText = labelTextArg;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
