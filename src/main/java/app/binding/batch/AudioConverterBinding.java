/*
 * Views of fragment_audio_converter for AudioConverterFragment, which looks them up and passes them
 * in: the list of picked audio files (rv_audios), the grid of output formats (rv_format), the
 * toolbar with its back action and the convert button (tv_convert). getRoot() returns the root
 * ConstraintLayout.
 */
package app.binding.batch;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AudioConverterBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView rvAudios;

  public final RecyclerView rvFormat;

  public final Toolbar toolbar;

  public final TextView tvConvert;

  public AudioConverterBinding(ConstraintLayout root, RecyclerView rvAudios, RecyclerView rvFormat,
      Toolbar toolbar, TextView tvConvert) {
    this.root = root;
    this.rvAudios = rvAudios;
    this.rvFormat = rvFormat;
    this.toolbar = toolbar;
    this.tvConvert = tvConvert;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
