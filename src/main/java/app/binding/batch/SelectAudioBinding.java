/*
 * Views of activity_select_audio for SelectAudioActivity, which looks them up itself and passes them
 * in (main is the root, which the upgrade overlay is added to). The audio loaders and click handlers
 * reach the folder list, arrow, loading bar, empty view, folder title and banner under their own names.
 */
package app.binding.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectAudioBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivArrow;

  public final ImageView ivExit;

  public final ImageView ivFolder;

  public final FrameLayout layoutBannerAdAudio;

  public final LinearLayout layoutShowFolder;

  public final ConstraintLayout main;

  public final ProgressBar progressBar;

  public final RecyclerView rvAudio;

  public final RecyclerView rvAudiosSelected;

  public final RecyclerView rvFolder;

  public final TextView textAdLoading;

  public final TextView textStart;

  public final TextView tvFolder;

  public final LinearLayout viewNoMedia;

  public final ConstraintLayout viewSelected;

  /** The same view as ivArrow, under the name other helpers use. */
  public final ImageView imgArrow;

  /** The same view as viewNoMedia, under the name other helpers use. */
  public final LinearLayout layoutEmpty;

  /** The same view as rvFolder, under the name other helpers use. */
  public final RecyclerView layoutFolders;

  /** The same view as progressBar, under the name other helpers use. */
  public final ProgressBar layoutLoading;

  /** The same view as layoutBannerAdAudio, under the name other helpers use. */
  public final FrameLayout proBanner;

  /** The same view as tvFolder, under the name other helpers use. */
  public final TextView tvFolderName;

  public SelectAudioBinding(ConstraintLayout root, ImageView ivArrow, ImageView ivExit, ImageView ivFolder, FrameLayout layoutBannerAdAudio, LinearLayout layoutShowFolder, ConstraintLayout main, ProgressBar progressBar, RecyclerView rvAudio, RecyclerView rvAudiosSelected, RecyclerView rvFolder, TextView textAdLoading, TextView textStart, TextView tvFolder, LinearLayout viewNoMedia, ConstraintLayout viewSelected) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivExit = ivExit;
    this.ivFolder = ivFolder;
    this.layoutBannerAdAudio = layoutBannerAdAudio;
    this.layoutShowFolder = layoutShowFolder;
    this.main = main;
    this.progressBar = progressBar;
    this.rvAudio = rvAudio;
    this.rvAudiosSelected = rvAudiosSelected;
    this.rvFolder = rvFolder;
    this.textAdLoading = textAdLoading;
    this.textStart = textStart;
    this.tvFolder = tvFolder;
    this.viewNoMedia = viewNoMedia;
    this.viewSelected = viewSelected;
    this.imgArrow = ivArrow;
    this.layoutEmpty = viewNoMedia;
    this.layoutFolders = rvFolder;
    this.layoutLoading = progressBar;
    this.proBanner = layoutBannerAdAudio;
    this.tvFolderName = tvFolder;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
