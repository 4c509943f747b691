/*
 * Gives out the app's one VideoDatabase (the table of saved results) and the folder its file lives
 * in. getStorageDir is the app's external files folder, or its internal files folder when no
 * external storage is mounted; the folder is created if missing. getDatabase opens the helper on
 * first use and keeps it in VideoDatabase.instance, and returns null when it cannot be opened, in
 * which case callers skip the database step. The int passed to the constructor is kept as given.
 */
package app.data;

import android.content.Context;
import android.util.Log;

import app.export2.VideoDatabase;

import java.io.File;

public final class DatabaseHelperFactory {
    public final int kind;

    public DatabaseHelperFactory(int kind) {
        this.kind = kind;
    }

    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public synchronized VideoDatabase getDatabase(Context context) {
        if (VideoDatabase.instance == null) {
            try {
                VideoDatabase.instance = new VideoDatabase(context.getApplicationContext());
            } catch (RuntimeException e) {
                Log.e("DatabaseHelperFactory", "Cannot open the video database", e);
                return null;
            }
        }
        return VideoDatabase.instance;
    }
}
