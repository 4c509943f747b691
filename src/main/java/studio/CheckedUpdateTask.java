/*
 * Applies a change of the compress switch on VideoConverterFragment, posted by
 * CheckedChangeHandler kind 0. The switch state becomes hasPendingChanges, which SaveOutputAction
 * passes to the ffmpeg command as its custom-quality flag (the CRF and preset options), and the
 * layoutSelectVolume block that holds those two options is shown while the switch is on and
 * removed from the layout (GONE) while it is off.
 */
package studio;

import android.view.View;

import app.binding.batch.SelectionBinding;

import com.audio.videoformat.formatchanger.videoconverter.R;

public final class CheckedUpdateTask implements Runnable {
    public final boolean checked;
    public final VideoConverterFragment fragment;

    public CheckedUpdateTask(boolean checked, VideoConverterFragment fragment) {
        this.checked = checked;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hasPendingChanges = checked;
        SelectionBinding binding = (SelectionBinding) fragment.getBinding();
        View layoutSelectVolume = binding.root.findViewById(R.id.layoutSelectVolume);
        layoutSelectVolume.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
