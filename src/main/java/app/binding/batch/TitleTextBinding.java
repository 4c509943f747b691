/*
 * Pairs a root ConstraintLayout with a single title TextView and returns the root from c().
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleTextBinding implements p4.a_2 {
  public final ConstraintLayout root;

  public final TextView titleText;

  /**
   * Stores both views as given, with no checks.
   */
  public TitleTextBinding(ConstraintLayout rootArg,TextView titleTextArg) {
    this.root = rootArg;
    this.titleText = titleTextArg;
  }

  @Override
  public View c() {
    return root;
  }
}
