/*
 * Views of activity_share_video for PlayVideoActivity, which looks them up and passes them in: the
 * player view, the play/pause button, the revealed content root, the toolbar and the seek bar view.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.video.videoconverter.custom_view.VideoControllerView;

public final class PlayerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final PlayerView exoPlayerView;

  public final ImageView imageControlPlay;

  public final ConstraintLayout rootView1;

  public final Toolbar toolbar;

  public final VideoControllerView videoControllerView;

  public PlayerBinding(ConstraintLayout root, PlayerView exoPlayerView, ImageView imageControlPlay, ConstraintLayout rootView1, Toolbar toolbar, VideoControllerView videoControllerView) {
    this.root = root;
    this.exoPlayerView = exoPlayerView;
    this.imageControlPlay = imageControlPlay;
    this.rootView1 = rootView1;
    this.toolbar = toolbar;
    this.videoControllerView = videoControllerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
