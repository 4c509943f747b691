/*
 * Receives a Boolean and launches the next screen from HomeActivity according to the action code.
 * Code 0 ignores the flag's value and opens StudioActivity. Code 1 and the default open
 * SelectMediaActivity or SelectAudioActivity, passing the activity's selectedTool as the
 * extra_current_tool string. When the flag is true, they first store pref_show_full_ad_home as
 * true in the video_maker_preference SharedPreferences. Every path returns kotlin.Unit.INSTANCE.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import convert.ConvertType;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.StudioActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

public final class HomeActivityCallback implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final int action;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        int action = this.action;
        HomeActivity homeActivity = this.activity;

        switch (action) {
            case 0:
                ((Boolean) obj).getClass();
                int noRequest = HomeActivity.NO_REQUEST;
                homeActivity.getClass();
                Intent intent = new Intent(homeActivity, (Class<?>) StudioActivity.class);
                homeActivity.startActivity(intent);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                HomeActivity homeActivity2 = this.activity;
                if (booleanValue) {
                    int noRequest2 = HomeActivity.NO_REQUEST;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity2, "context");
                    SharedPreferences sharedPreferences = homeActivity2.getSharedPreferences("video_maker_preference", 0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // apply() queues the write without waiting, so the activity launch below is
                    // not held up by disk I/O.
                    sharedPreferences.edit().putBoolean("pref_show_full_ad_home", true).apply();
                }
                // selectedTool is passed to checkNotNullParameter under the name toolType, and its toString()
                // then becomes the intent extra.
                ConvertType tool = homeActivity2.selectedTool;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "toolType");
                Intent intent2 = new Intent(homeActivity2, (Class<?>) SelectMediaActivity.class);
                intent2.putExtra("extra_current_tool", tool.toString());
                homeActivity2.startActivity(intent2);
                return unit;
            // Same as case 1 except the destination is SelectAudioActivity; any code other than 0
            // and 1 takes this path.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                HomeActivity homeActivity3 = this.activity;
                if (booleanValue2) {
                    int noRequest3 = HomeActivity.NO_REQUEST;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity3, "context");
                    SharedPreferences sharedPreferences2 = homeActivity3.getSharedPreferences("video_maker_preference", 0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putBoolean("pref_show_full_ad_home", true).apply();
                }
                ConvertType tool2 = homeActivity3.selectedTool;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool2, "toolType");
                Intent intent3 = new Intent(homeActivity3, (Class<?>) SelectAudioActivity.class);
                intent3.putExtra("extra_current_tool", tool2.toString());
                homeActivity3.startActivity(intent3);
                return unit;
        }
    }
}
