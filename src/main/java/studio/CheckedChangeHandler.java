/*
 * A checked-change listener serving two owners, selected by kind. For kind 0 the owner is a
 * VideoConverterFragment, and the change is wrapped in a CheckedUpdateTask posted on the selection
 * group. For any other kind the owner is a Chip, and the event is forwarded unchanged to the
 * listener in its i field.
 */
package studio;

import android.widget.CompoundButton;

import app.binding.batch.SelectionBinding;
import app.ui.CheckedUpdateTask;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean widget) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "button");
                VideoConverterFragment converterVideo = (VideoConverterFragment) this.owner;
                SelectionBinding binding = (SelectionBinding) converterVideo.getBinding();
                CheckedUpdateTask updateTask = new CheckedUpdateTask(widget, converterVideo);
                // Posting queues the update on the view's message queue instead of running it
                // inside the checked-change callback.
                binding.switchCompress.post(updateTask);
                return;
            default:
                // Nothing happens when the chip's i field holds no listener.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.owner).i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, widget);
                    return;
                }
                return;
        }
    }
}
