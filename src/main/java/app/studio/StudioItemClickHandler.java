/*
 * Opens a viewer for a tapped studio item, given the item and its thumbnail ImageView. Type 0
 * launches a video player, and uses the AVI player when MediaRepository reports the path as an AVI
 * file. Type 3 launches the photo viewer. Every other type pushes an AudioPlayerFragment into
 * main_container. Each branch does nothing when fragment.l() returns null.
 */
package app.studio;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d0_2;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import app.rating.MediaRepository;
import app.model.SelectableItem;

import java.util.Objects;

public final class StudioItemClickHandler extends ta.h_2 implements sa.p {
    public final StudioVideoFragment fragment;

    public StudioItemClickHandler(StudioVideoFragment studioVideoFragment) {
        super(2);
        this.fragment = studioVideoFragment;
    }

    @Override
    public Object j(Object model, Object view) {
        SelectableItem selectableItem = (SelectableItem) model;
        ImageView imageView = (ImageView) view;
        int type = selectableItem.type;
        if (type == 0) {
            FragmentActivity activity = this.fragment.l();
            if (activity != null) {
                // The launch point is the horizontal centre and the top edge of the thumbnail in
                // window coordinates. For example, a 200-px-wide view at window x 40 and y 300
                // gives width 140 and y 300.
                int[] location = new int[2];
                imageView.getLocationInWindow(location);
                int width = (imageView.getWidth() / 2) + location[0];
                int y = location[1];
                if (MediaRepository.isAviFile(selectableItem.path)) {
                    AVIPlayer.launch(activity, selectableItem.path, false, false, width, y);
                } else {
                    PlayVideoActivity.launch(activity, selectableItem.path, false, false, width, y);
                }
            }
        } else if (type == 3) {
            if (this.fragment.l() != null) {
                StudioVideoFragment studioVideoFragment = this.fragment;
                int[] location = new int[2];
                imageView.getLocationInWindow(location);
                PhotoViewActivity.launch(studioVideoFragment.k0(), selectableItem.path, (imageView.getWidth() / 2) + location[0], location[1]);
            }
        } else if (this.fragment.l() != null) {
            StudioVideoFragment studioFragment = this.fragment;
            // The item's durationMs travels with the path into the new fragment.
            AudioPlayerFragment audioFragment = AudioPlayerFragment.newInstance(selectableItem.path, selectableItem.durationMs);
            Objects.requireNonNull(studioFragment);
            d0_2 fragmentManager = studioFragment.i0().w();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            // The fragment is tagged with the AudioPlayerFragment class name.
            transaction.e(R.id.main_container, audioFragment, AudioPlayerFragment.class.getName(), 1);
            transaction.c(null);
            // Which commit call runs depends on the studio fragment's resumed flag. Any exception
            // from that call is printed and swallowed, so the click handler still returns
            // normally.
            try {
                if (studioFragment.resumed) {
                    transaction.i();
                } else {
                    transaction.h();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ja.m_2.a;
    }
}
