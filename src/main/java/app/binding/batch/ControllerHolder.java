/*
 * Views of fragment_extract for VideoExtractFragment, which looks them up and passes them in: the
 * trim/split buttons and their markers, the crop timeline, the play icon, the player view, the GIF fps
 * strip and warning, the save button, the seek bar view and the included toolbar.
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.databinding.ToolbarBinding;
import com.video.videoconverter.custom_view.CropVideoTimeView;
import com.video.videoconverter.custom_view.VideoControllerView;

public final class ControllerHolder implements ViewBinding {
  public final ConstraintLayout root;

  public final View bgView;

  public final ConstraintLayout btnSplit;

  public final ConstraintLayout btnTrim;

  public final CropVideoTimeView cropTimeView;

  public final AppCompatImageView icPlay;

  public final PlayerView playerViewInTrim;

  public final RecyclerView rvFps;

  public final TextView textWarnFps;

  public final TextView tvSave;

  public final VideoControllerView videoControllerView;

  public final View viewSelectSplit;

  public final View viewSelectTrim;

  public final ToolbarBinding viewToolbar;

  /** The same view as icPlay, under the name other helpers use. */
  public final AppCompatImageView playIcon;

  public ControllerHolder(ConstraintLayout root, View bgView, ConstraintLayout btnSplit, ConstraintLayout btnTrim, CropVideoTimeView cropTimeView, AppCompatImageView icPlay, PlayerView playerViewInTrim, RecyclerView rvFps, TextView textWarnFps, TextView tvSave, VideoControllerView videoControllerView, View viewSelectSplit, View viewSelectTrim, ToolbarBinding viewToolbar) {
    this.root = root;
    this.bgView = bgView;
    this.btnSplit = btnSplit;
    this.btnTrim = btnTrim;
    this.cropTimeView = cropTimeView;
    this.icPlay = icPlay;
    this.playerViewInTrim = playerViewInTrim;
    this.rvFps = rvFps;
    this.textWarnFps = textWarnFps;
    this.tvSave = tvSave;
    this.videoControllerView = videoControllerView;
    this.viewSelectSplit = viewSelectSplit;
    this.viewSelectTrim = viewSelectTrim;
    this.viewToolbar = viewToolbar;
    this.playIcon = icPlay;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
