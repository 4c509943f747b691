/*
 * Bundles an image, a frame, a linear container and a RecyclerView under one ConstraintLayout root
 * that getRoot() returns.
 */
package app.binding.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final FrameLayout frameContainer;

  public final LinearLayout linearContainer;

  public final RecyclerView recyclerView;

  /**
   * Only the root parameter has a different name (rootArg). The rest match their fields, so each
   * assignment needs this.
   */
  public ImageListBinding(ConstraintLayout rootArg, ImageView imageView,FrameLayout
      frameContainer,LinearLayout linearContainer,RecyclerView recyclerView) {
    this.root = rootArg;
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
