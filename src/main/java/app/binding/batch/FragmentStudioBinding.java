/*
 * Views of fragment_studio, one Studio tab: the line naming the folder the results are saved in
 * (text_path), the list of saved files (recycleViewStudio), the spinner shown while the list loads
 * (progressbar) and the note shown when the list is empty (textNoFile). inflate builds it with no
 * parent and throws naming the first view the layout lacks. The loaders of the tab reach the same
 * views under their own names too (loadingView, emptyView, recyclerViewSelect, viewAd).
 */
package app.binding.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audio.videoformat.formatchanger.videoconverter.R;

public final class FragmentStudioBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ProgressBar progressbar;

  public final RecyclerView recycleViewStudio;

  public final TextView textNoFile;

  public final TextView textPath;

  /** The same view as progressbar, under the name StudioListUpdater uses. */
  public final ProgressBar loadingView;

  /** The same view as textNoFile, under the name StudioListUpdater uses. */
  public final TextView emptyView;

  /** The same view as recycleViewStudio, under the name VideoListLoader uses. */
  public final RecyclerView recyclerViewSelect;

  /**
   * The same view as recycleViewStudio: VideoListLoader makes it visible once the rows are in.
   */
  public final RecyclerView viewAd;

  public FragmentStudioBinding(ConstraintLayout root, ProgressBar progressbar,
      RecyclerView recycleViewStudio, TextView textNoFile, TextView textPath) {
    this.root = root;
    this.progressbar = progressbar;
    this.recycleViewStudio = recycleViewStudio;
    this.textNoFile = textNoFile;
    this.textPath = textPath;
    this.loadingView = progressbar;
    this.emptyView = textNoFile;
    this.recyclerViewSelect = recycleViewStudio;
    this.viewAd = recycleViewStudio;
  }

  /**
   * Inflates fragment_studio without a parent. The views are looked up in id order; id always
   * names the one being looked up, so the exception names the first that is missing. The root
   * must be a ConstraintLayout, or the cast throws.
   */
  public static FragmentStudioBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_studio, null, false);
    int id = R.id.progressbar;
    ProgressBar progressbar = ViewBindings.findChildViewById(view, id);
    if (progressbar != null) {
      id = R.id.recycleViewStudio;
      RecyclerView recycleViewStudio = ViewBindings.findChildViewById(view, id);
      if (recycleViewStudio != null) {
        id = R.id.textNoFile;
        TextView textNoFile = ViewBindings.findChildViewById(view, id);
        if (textNoFile != null) {
          id = R.id.text_path;
          TextView textPath = ViewBindings.findChildViewById(view, id);
          if (textPath != null) {
            return new FragmentStudioBinding((ConstraintLayout) view, progressbar,
                recycleViewStudio, textNoFile, textPath);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
