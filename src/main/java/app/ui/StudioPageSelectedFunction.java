/*
 * Moves the studio view pager to a tab position given as a Number, the reverse direction of the
 * page change listener. A non-Number argument fails the cast.
 */
package app.ui;

import com.video.videoconverter.ui.activity.StudioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudioPageSelectedFunction extends Lambda implements Function1 {

    public final StudioActivity activity;

    @Override
    public Object invoke(Object i) {
        int position = ((Number) i).intValue();
        StudioActivity.bindingOf(this.activity).viewPager.setCurrentItem(position);
        return Unit.INSTANCE;
    }

    public StudioPageSelectedFunction(StudioActivity studioActivity) {
        super(1);
        this.activity = studioActivity;
    }

}
