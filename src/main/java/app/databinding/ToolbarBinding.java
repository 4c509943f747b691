/*
 * The included toolbar layout (viewToolbar in fragment_extract): its root is the Toolbar itself, which
 * the extract screen titles and gives a back action. bind wraps an already inflated include.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final Toolbar root;

  public ToolbarBinding(Toolbar root) {
    this.root = root;
  }

  /**
   * The passed view itself is the root; a view that is not a Toolbar fails the cast.
   */
  public static ToolbarBinding bind(View view) {
    return new ToolbarBinding((Toolbar) view);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
