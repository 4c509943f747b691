/*
 * On dialog dismissal, resets the rating state unless pref_go_ask_rate is set: it clears
 * pref_is_rated, sets the pref_click_no_give_5_star flag and zeroes the video-creation counter.
 * With those values, maybeShowRatingDialog reports false until the counter reaches 2 again.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateDismissResetListener implements DialogInterface.OnDismissListener {
    public final Context context;

    public RateDismissResetListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
        // A missing pref_go_ask_rate key reads as false, so the reset runs.
        if (sharedPreferences.getBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", false)) {
            return;
        }
        PrefsUtil.putPrefBoolean(context, "pref_is_rated", false);
        PrefsUtil.putPrefBoolean(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
        PrefsUtil.putPrefInt(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", 0);
    }
}
