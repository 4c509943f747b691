/*
 * Boolean callback bound to a BatchExportActivity, with mode picking the action: mode 0 restarts
 * the app at HomeActivity in a fresh task, and any other mode just finishes the activity. The
 * argument is cast to Boolean and unboxed, so a non-Boolean throws, but its value never changes
 * the outcome. Both paths return Unit.INSTANCE.
 */
package app.listeners;

import android.content.Intent;

import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BatchExportCallback implements Function1<Object, Unit> {
    public final int mode;
    public final BatchExportActivity activity;

    public BatchExportCallback(BatchExportActivity batchExportActivity, int i) {
        this.mode = i;
        this.activity = batchExportActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BatchExportActivity activity = this.activity;
        int i = this.mode;
        ((Boolean) obj).booleanValue();
        int i2 = BatchExportActivity.STATE_NONE;
        switch (i) {
            case 0:
                Intent intent = new Intent(activity, HomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
