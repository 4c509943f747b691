/*
 * Callback for StudioActivity whose argument type depends on mode. Mode 0 takes a Boolean, ignores
 * its value and finishes the activity. Other modes take an Integer page index and move the view
 * pager to it.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.StudioActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.binding.batch.StudioBinding;

public final class StudioCallback implements Function1 {
    public final int mode;
    public final StudioActivity activity;

    public StudioCallback(StudioActivity studioActivity, int i) {
        this.mode = i;
        this.activity = studioActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StudioActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                int i = StudioActivity.DEFAULT_FLAG;
                activity.finish();
                return unit;
            default:
                // Passing a Boolean in this mode throws ClassCastException. The index goes
                // straight to setCurrentItem with no range check here.
                int intValue = ((Integer) obj).intValue();
                int i2 = StudioActivity.DEFAULT_FLAG;
                ((StudioBinding) activity.getBinding()).viewPager.setCurrentItem(intValue);
                return unit;
        }
    }
}
