/*
 * Stand-in for the drag helper SwipeDismissBehavior keeps (a package-private field of Material's
 * class) as the decompiled grab-bag app/task/TaskRunner kind 19 reaches it: of reads the
 * behavior's ViewDragHelper, null when it has none yet, and continueSettling moves the settling
 * view one frame on.
 */
package dragging;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

public final class DragHelper {
    private final ViewDragHelper helper;

    private DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public static DragHelper of(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
            return helper == null ? null : new DragHelper(helper);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
