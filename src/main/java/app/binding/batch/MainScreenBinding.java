/*
 * Keeps typed references to the views of one screen, so callers reach them as public final fields
 * instead of searching the hierarchy. The constructor receives every view at once, and getRoot() returns
 * the root ConstraintLayout that holds them.
 */
package app.binding.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.videoconverter.custom_view.RenderingProgressBar;

import crypto.Holder;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final Holder includedLayout;

  public final FrameLayout frameContainer;

  public final LinearLayout linearContainer;

  public final RenderingProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final TextView emptyText;

  public final TextView statusText;

  public final LinearLayout footerLayout;

  public final RelativeLayout headerLayout;

  /**
   * Each argument is stored in the field of the same role, in parameter order, with no null check.
   * A null passed here stays null in that public field and fails only when a caller touches it.
   */
  public MainScreenBinding(ConstraintLayout rootArg, Holder includedLayoutArg,
      FrameLayout frameContainerArg, LinearLayout linearContainerArg, RenderingProgressBar
      progressBarArg, RecyclerView recyclerViewArg, TextView titleTextArg, TextView
      subtitleTextArg, Toolbar toolbarArg, TextView emptyTextArg, TextView statusTextArg,
      LinearLayout footerLayoutArg, RelativeLayout headerLayoutArg) {
    root = rootArg;
    includedLayout = includedLayoutArg;
    this.frameContainer = frameContainerArg;
    this.linearContainer = linearContainerArg;
    this.progressBar = progressBarArg;
    this.recyclerView = recyclerViewArg;
    this.titleText = titleTextArg;
    this.subtitleText = subtitleTextArg;
    this.toolbar = toolbarArg;
    this.emptyText = emptyTextArg;
    this.statusText = statusTextArg;
    this.footerLayout = footerLayoutArg;
    this.headerLayout = headerLayoutArg;
  }

  /**
   * Returns root rather than any child, so the whole ConstraintLayout is what gets attached or
   * shown.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
