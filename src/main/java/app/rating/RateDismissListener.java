/*
 * Dismiss listener bound to a Context. On dismiss it opens the shared "video_maker_preference"
 * file, the same one PrefsUtil writes. It reads pref_is_rated there, with false as the default for
 * a missing key.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;

    public RateDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
        sharedPreferences.getBoolean("pref_is_rated", false);
        // The rated check is switched off, so this block never runs.
        if (1 == 0) {
            PrefsUtil.putPrefBoolean(context, "pref_is_rated", false);
            PrefsUtil.putPrefBoolean(context, "com.audio.videoformat.formatchanger.videoconverter.pref_click_no_give_5_star", true);
            PrefsUtil.putPrefInt(context, "com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", 0);
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("video_maker_preference", 0);
            sharedPreferences2.edit().putBoolean("com.audio.videoformat.formatchanger.videoconverter.pref_go_ask_rate", false).apply();
        }
    }
}
