/*
 * A checked-change listener serving two owners, selected by kind. For kind 0 the owner is a
 * VideoConverterFragment, and the change is wrapped in a CheckedUpdateTask posted on the selection
 * group. For any other kind the owner is a Chip, and the event is forwarded unchanged to the
 * chip's own checked-change listener.
 */
package studio;

import android.widget.CompoundButton;

import app.binding.batch.SelectionBinding;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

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
                // Nothing happens when the chip holds no listener. Chip keeps the listener given to
                // setOnCheckedChangeListener in a private field, with no public getter.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
                try {
                    Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
                    field.setAccessible(true);
                    onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(this.owner);
                } catch (ReflectiveOperationException e) {
                    onCheckedChangeListener = null;
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, widget);
                    return;
                }
                return;
        }
    }
}
