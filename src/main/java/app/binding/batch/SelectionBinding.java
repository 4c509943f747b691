/*
 * Views of fragment_video_converter for VideoConverterFragment, which looks them up and passes them
 * in: the compress switch, the option rows (encode info, CRF, frame rate, resolution, speed) with their
 * value texts, the count and format texts, the toolbar, the convert button and the preview pager with
 * its previous/next buttons. The option callbacks reach the value texts under their own names too.
 */
package app.binding.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class SelectionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final SwitchCompat switchCompress;

  public final LinearLayout layoutEncodeInfo;

  public final LinearLayout layoutSelectCrf;

  public final LinearLayout layoutSelectFrameRate;

  public final LinearLayout layoutSelectResolution;

  public final LinearLayout layoutSelectSpeed;

  public final ScrollView scrollView;

  public final TextView textCount;

  public final TextView textCrf;

  public final TextView textDetailFrameRate;

  public final TextView textDetailResolution;

  public final TextView textFormat;

  public final TextView textSpeed;

  public final Toolbar toolbar;

  public final TextView tvCompress;

  public final RelativeLayout viewNextThumb;

  public final ViewPager viewPager;

  public final RelativeLayout viewPreviousThumb;

  /** The same view as textCrf, under the name other helpers use. */
  public final TextView crfText;

  /** The same view as textDetailFrameRate, under the name other helpers use. */
  public final TextView frameRateText;

  /** The same view as textDetailResolution, under the name other helpers use. */
  public final TextView resolutionText;

  /** The same view as textSpeed, under the name other helpers use. */
  public final TextView speedText;

  public SelectionBinding(ConstraintLayout root, SwitchCompat switchCompress, LinearLayout layoutEncodeInfo, LinearLayout layoutSelectCrf, LinearLayout layoutSelectFrameRate, LinearLayout layoutSelectResolution, LinearLayout layoutSelectSpeed, ScrollView scrollView, TextView textCount, TextView textCrf, TextView textDetailFrameRate, TextView textDetailResolution, TextView textFormat, TextView textSpeed, Toolbar toolbar, TextView tvCompress, RelativeLayout viewNextThumb, ViewPager viewPager, RelativeLayout viewPreviousThumb) {
    this.root = root;
    this.switchCompress = switchCompress;
    this.layoutEncodeInfo = layoutEncodeInfo;
    this.layoutSelectCrf = layoutSelectCrf;
    this.layoutSelectFrameRate = layoutSelectFrameRate;
    this.layoutSelectResolution = layoutSelectResolution;
    this.layoutSelectSpeed = layoutSelectSpeed;
    this.scrollView = scrollView;
    this.textCount = textCount;
    this.textCrf = textCrf;
    this.textDetailFrameRate = textDetailFrameRate;
    this.textDetailResolution = textDetailResolution;
    this.textFormat = textFormat;
    this.textSpeed = textSpeed;
    this.toolbar = toolbar;
    this.tvCompress = tvCompress;
    this.viewNextThumb = viewNextThumb;
    this.viewPager = viewPager;
    this.viewPreviousThumb = viewPreviousThumb;
    this.crfText = textCrf;
    this.frameRateText = textDetailFrameRate;
    this.resolutionText = textDetailResolution;
    this.speedText = textSpeed;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
