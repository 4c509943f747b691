/*
 * Holds an image and an inner card ConstraintLayout inside a root ConstraintLayout, which getRoot()
 * returns.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final ConstraintLayout cardLayout;

  /**
   * root and cardLayout share a type, so passing them in swapped order compiles but inverts which
   * one getRoot() returns.
   */
  public ImageCardBinding(ConstraintLayout rootArg,ImageView imageViewArg,ConstraintLayout
      cardLayoutArg) {
    this.root = rootArg;
    this.imageView = imageViewArg;
    this.cardLayout = cardLayoutArg;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
