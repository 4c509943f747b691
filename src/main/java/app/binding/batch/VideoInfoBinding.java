/*
 * Views of fragment_video_info, one page of the converter screen's preview pager, for
 * VideoInfoFragment, which looks them up and passes them in: the video's thumbnail (ivThumb), its
 * path (tvPath) and its size line (tvSize). getRoot() returns the root ConstraintLayout.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivThumb;

  public final TextView tvPath;

  public final TextView tvSize;

  public VideoInfoBinding(ConstraintLayout root, ImageView ivThumb, TextView tvPath,
      TextView tvSize) {
    this.root = root;
    this.ivThumb = ivThumb;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
