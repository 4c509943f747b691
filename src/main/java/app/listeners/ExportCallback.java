/*
 * Boolean callback for ExportActivity, with mode picking the exit path. Mode 0 simply finishes the
 * activity, and any other mode launches HomeActivity in a fresh task instead. Both modes cast the
 * argument, so a non-Boolean throws before any navigation, but its value affects neither branch.
 */
package app.listeners;

import android.content.Intent;

import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExportCallback implements Function1 {
    public final int mode;
    public final ExportActivity activity;

    public ExportCallback(ExportActivity exportActivity, int i) {
        this.mode = i;
        this.activity = exportActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ExportActivity exportActivity = this.activity;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                int i = ExportActivity.STATE_IDLE;
                exportActivity.finish();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                int i2 = ExportActivity.STATE_IDLE;
                Intent intent = new Intent(exportActivity, HomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                // Unlike mode 0, this branch does not call finish; the task-clearing flags remove
                // the activity instead.
                exportActivity.startActivity(intent);
                return unit;
        }
    }
}
