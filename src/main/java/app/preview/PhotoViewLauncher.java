/*
 * Opens a saved GIF or picture in PhotoViewActivity, with the path under "key photo path" and the
 * point its opening animation grows from under "key x point" and "key y point".
 */
package app.preview;

import android.content.Context;
import android.content.Intent;

import com.video.videoconverter.ui.activity.PhotoViewActivity;

public final class PhotoViewLauncher {
    private PhotoViewLauncher() {
    }

    public static void open(Context context, String path, int x, int y) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("key photo path", path);
        intent.putExtra("key x point", x);
        intent.putExtra("key y point", y);
        context.startActivity(intent);
    }
}
