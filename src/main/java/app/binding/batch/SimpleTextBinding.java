/*
 * Pairs a ConstraintLayout root with one label TextView, and c() returns the root.
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding implements p4.a_2 {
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
  public View c() {
    return root;
  }
}
