/*
 * Row of item_complete_render_video: ivNote, ivPlay, ivThumb, tvDuration, tvPath, tvStatus, viewDetail, viewOpen, viewPlay, viewShare under a LinearLayout root that getRoot()
 * returns. MediaListAdapter (type 2) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CompleteRenderItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivNote;

  public final ImageView ivPlay;

  public final ImageView ivThumb;

  public final TextView tvDuration;

  public final TextView tvPath;

  public final TextView tvStatus;

  public final LinearLayout viewDetail;

  public final LinearLayout viewOpen;

  public final LinearLayout viewPlay;

  public final LinearLayout viewShare;

  public CompleteRenderItemBinding(LinearLayout root, ImageView ivNote, ImageView ivPlay, ImageView ivThumb, TextView tvDuration, TextView tvPath, TextView tvStatus, LinearLayout viewDetail, LinearLayout viewOpen, LinearLayout viewPlay, LinearLayout viewShare) {
    this.root = root;
    this.ivNote = ivNote;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.tvPath = tvPath;
    this.tvStatus = tvStatus;
    this.viewDetail = viewDetail;
    this.viewOpen = viewOpen;
    this.viewPlay = viewPlay;
    this.viewShare = viewShare;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
