/*
 * Shows a thumbnail, path and size for one ExportResult. createBinding inflates
 * fragment_video_info and binds its image and two text views. onViewReady fills them from the
 * ExportResult stored under extra_video_input in the bundle returned by j0().
 */
package app.studio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.binding.VideoInfoBinding;
import app.model.ExportResult;
import app.ui2.BaseFragment;

public final class VideoInfoFragment extends BaseFragment {
    @Override
    public j1.a_2 createBinding() {
        View inflate = w().inflate(R.layout.fragment_video_info, null, false);
        // missingId moves forward before each lookup. When a lookup returns null, the exception
        // names the first view the layout lacks.
        int missingId = R.id.ivThumb;
        ImageView imageView = (ImageView) e6.n_2.k(inflate, R.id.ivThumb);
        if (imageView != null) {
            missingId = R.id.tvPath;
            TextView textView = (TextView) e6.n_2.k(inflate, R.id.tvPath);
            if (textView != null) {
                missingId = R.id.tvSize;
                TextView textView2 = (TextView) e6.n_2.k(inflate, R.id.tvSize);
                if (textView2 != null) {
                    return new VideoInfoBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewReady(View view) {
        // Nothing is filled in when this.m is null or the bundle holds no ExportResult under the
        // key; the views then keep their inflated content.
        Bundle bundle = this.m;
        if (bundle != null) {
            ExportResult extra = (ExportResult) j0().getSerializable("extra_video_input");
            // The thumbnail is loaded with Glide from extra.path into ivThumb, with ic_none_image
            // and a 500 by 500 option set on the request. The path and size texts come from the
            // same result.
            if (extra != null) {
                ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(k0()).n(extra.path).n(R.drawable.ic_none_image))
                        .c(new l3.e_2().m(500, 500)).C(((VideoInfoBinding) getBinding()).ivThumb);
                ((VideoInfoBinding) getBinding()).tvPath.setText(extra.path);
                ((VideoInfoBinding) getBinding()).tvSize.setText(extra.size);
            }
        }
    }
}
