/*
 * Opens a saved or exported video in a player from a list row: AVIPlayer for an .avi file (the
 * extension is matched without regard to case), PlayVideoActivity for anything else. The player
 * gets the path under "video_path" and the point its opening animation grows from under
 * "x point start" and "y point start". startPlayer is the name the Studio rows use, startPlayback
 * the name the export result rows use.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;

import com.video.videoconverter.ui.activity.PlayVideoActivity;

import java.util.Locale;

import app.proxy.AviPlayerLauncher;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static void startPlayer(Activity activity, String path, int x, int y) {
        if (path.toLowerCase(Locale.ROOT).endsWith("avi")) {
            AviPlayerLauncher.launch(activity, path, x, y);
            return;
        }
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        intent.putExtra("video_path", path);
        intent.putExtra("x point start", x);
        intent.putExtra("y point start", y);
        activity.startActivity(intent);
    }

    public static void startPlayback(Activity activity, String path, int x, int y) {
        startPlayer(activity, path, x, y);
    }
}
