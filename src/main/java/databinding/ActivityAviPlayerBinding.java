/*
 * Views of activity_avi_player for AVIPlayer. AVIPlayer creates an empty instance and assigns each
 * view after looking it up, so the fields are plain mutable ones; rootView1 is the revealed content.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.videoconverter.custom_view.VideoControllerView;

public final class ActivityAviPlayerBinding implements ViewBinding {
  public ConstraintLayout root;

  public ImageView imageControlPlay;

  public ConstraintLayout rootView1;

  public Toolbar toolbar;

  public VideoControllerView videoControllerView;

  public VideoView videoView;

  public ActivityAviPlayerBinding() {
  }

  public ActivityAviPlayerBinding(ConstraintLayout root, ImageView imageControlPlay, ConstraintLayout rootView1, Toolbar toolbar, VideoControllerView videoControllerView, VideoView videoView) {
    this.root = root;
    this.imageControlPlay = imageControlPlay;
    this.rootView1 = rootView1;
    this.toolbar = toolbar;
    this.videoControllerView = videoControllerView;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
