/*
 * Helpers over the private preference file "video_maker_preference" (mode 0 is MODE_PRIVATE), the
 * same file the rating listeners and prompt read directly. Writes use apply(), which updates the
 * in-memory values at once and saves to disk asynchronously, so a read right after a put already
 * sees the new value.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {
    public static final boolean getPrefBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return getPrefs(context).getBoolean(key, false);
    }

    public static final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
        return sharedPreferences;
    }

    public static final void putPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        SharedPreferences.Editor editEditor = edit;
        editEditor.putBoolean(key, value);
        editEditor.apply();
    }

    public static final void putPrefInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        SharedPreferences.Editor editEditor = edit;
        editEditor.putInt(key, value);
        editEditor.apply();
    }
}
