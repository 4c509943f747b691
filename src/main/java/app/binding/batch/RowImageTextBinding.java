package app.binding.batch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Pairs an AppCompatImageView icon with an AppCompatTextView message under a LinearLayout root,
 * which getRoot() returns.
 */
public final class RowImageTextBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView iconView;

  public final AppCompatTextView messageText;

  /**
   * Each Arg parameter is copied into its final field as given, with no null check. The field
   * types keep the AppCompat classes for callers.
   */
  public RowImageTextBinding(LinearLayout rootArg,AppCompatImageView iconViewArg,
      AppCompatTextView messageTextArg) {
    this.root = rootArg;
    this.iconView = iconViewArg;
    this.messageText = messageTextArg;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
