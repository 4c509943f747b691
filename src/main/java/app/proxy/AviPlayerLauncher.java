/*
 * Small static helpers around the app's "video_maker_preference" file (private mode), plus the
 * launcher of the AVI player. launch opens AVIPlayer for a path with the point the opening
 * animation starts from, under the extras the player reads ("video_path", "x point start",
 * "y point start"). setPref and putBoolean write a boolean, resetPref sets an int counter back to
 * 0; all writes use apply().
 */
package app.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.video.videoconverter.ui.activity.AVIPlayer;

public final class AviPlayerLauncher {
    private AviPlayerLauncher() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("video_maker_preference", Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void setPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void resetPref(Context context, String key) {
        getPreferences(context).edit().putInt(key, 0).apply();
    }

    public static void launch(Activity activity, String path, int x, int y) {
        Intent intent = new Intent(activity, AVIPlayer.class);
        intent.putExtra("video_path", path);
        intent.putExtra("x point start", x);
        intent.putExtra("y point start", y);
        activity.startActivity(intent);
    }
}
