/*
 * Switches compression on and off in VideoConverterFragment from a checkable button. Checking sets
 * compressEnabled and shows the compress settings and note views. Unchecking clears the flag and
 * hides both views with GONE, so they take no layout space.
 */
package app.studio;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.VideoConverterBinding;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoConverterFragment fragment;

    public FragmentCheckListener(VideoConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {

        VideoConverterFragment fragment = this.fragment;
        int defaultValue = VideoConverterFragment.defaultValue;

        d5.d_2.g(fragment, "this$0");
        // The flag and both views always change together, so compressEnabled matches what is on
        // screen.
        if (isChecked) {
            fragment.compressEnabled = true;
            ((VideoConverterBinding) fragment.getBinding()).compressSettings.setVisibility(View.VISIBLE);
            ((VideoConverterBinding) fragment.getBinding()).compressNote.setVisibility(View.VISIBLE);
        } else {
            fragment.compressEnabled = false;
            ((VideoConverterBinding) fragment.getBinding()).compressSettings.setVisibility(View.GONE);
            ((VideoConverterBinding) fragment.getBinding()).compressNote.setVisibility(View.GONE);
        }
    }
}
