package app.binding.batch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a RelativeLayout overlay and a close image inside a ConstraintLayout root, which getRoot()
 * returns.
 */
public final class OverlayImageBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final RelativeLayout overlayLayout;

  public final AppCompatImageView closeButton;

  /**
   * Stores the three views directly. The close image is typed as AppCompatImageView, so callers
   * get that class without a cast.
   */
  public OverlayImageBinding(ConstraintLayout root,RelativeLayout overlayLayout,
      AppCompatImageView closeButton) {
    this.root = root;
    this.overlayLayout = overlayLayout;
    this.closeButton = closeButton;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
