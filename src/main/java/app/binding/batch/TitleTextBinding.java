/*
 * Pairs a root ConstraintLayout with a single title TextView and returns the root from getRoot().
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleTextBinding implements androidx.viewbinding.ViewBinding {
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
  public View getRoot() {
    return root;
  }
}
