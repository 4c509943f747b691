/*
 * One-argument Kotlin function that ignores its argument, opens the home screen from the export
 * activity and returns Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExportFinishFunction extends Lambda implements Function1 {

    public final ExportActivity activity;

    @Override
    public Object invoke(Object obj) {
        Activity exportActivity = this.activity;
        Intent intent = new Intent(exportActivity, HomeActivity.class);
        // setFlags replaces any flags already on the intent with this combined value rather than
        // adding to them.
        intent.setFlags(268468224);
        exportActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public ExportFinishFunction(ExportActivity exportActivity) {
        super(1);
        this.activity = exportActivity;
    }

}
