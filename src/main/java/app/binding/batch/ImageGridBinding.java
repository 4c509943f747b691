/*
 * Holds four ImageViews, two card ConstraintLayouts, a frame, a title and a toolbar for a
 * grid-style screen. All are fixed at construction, and getRoot() returns the enclosing root.
 */
package app.binding.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageGridBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final FrameLayout frameContainer;

  public final ConstraintLayout topCard;

  public final ConstraintLayout bottomCard;

  public final TextView titleText;

  public final Toolbar toolbar;

  /**
   * Parameter order is root, the four images from first to fourth, frame, top card, bottom card,
   * title, toolbar. Swapping two images of the same type compiles but binds the wrong view.
   */
  public ImageGridBinding(ConstraintLayout root,ImageView firstImage,ImageView
      secondImage,ImageView thirdImage,ImageView fourthImage,FrameLayout frameContainer,
      ConstraintLayout topCard,ConstraintLayout bottomCard,TextView titleText,Toolbar
      toolbar) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.frameContainer = frameContainer;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns root, the ConstraintLayout that encloses the images and cards.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
