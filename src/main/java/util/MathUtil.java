/*
 * Size and file helpers for the converter and the result screens. getVideoSize reads a video's
 * width and height from its "WxH" resolution string (or from the file when the string is not
 * usable), ordered by the item's orientation; getResolutionOptions lists the output heights the
 * resolution dialog offers and scaleSize turns one of them into an even width and height that
 * keep the source's aspect ratio. openFile and shareFile hand a saved file to other apps through
 * the app's FileProvider. A size that cannot be worked out is reported as -1 by -1.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.dialog.VideoSize;
import app.export.MediaQuality;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.io.File;
import java.util.ArrayList;

public final class MathUtil {
    /**
     * Authority of the FileProvider declared in the manifest.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.audio.videoformat.formatchanger.videoconverter.provider";

    /**
     * Output heights (the short side, shown with a "P") offered by the resolution dialog, largest
     * first.
     */
    private static final int[] RESOLUTIONS = {2160, 1440, 1080, 720, 480, 360, 240};

    private MathUtil() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /**
     * "1280x720" gives 1280 by 720. An empty, malformed or non-positive string falls back to the
     * file's metadata; either way the larger side comes first unless the item is PORTRAIT. For
     * example metadata 720 by 1280 on a LANDSCAPE item gives 1280 by 720.
     */
    public static VideoSize getVideoSize(String resolution, String path, MediaQuality quality) {
        int width = 0;
        int height = 0;
        try {
            if (resolution != null && resolution.contains("x")) {
                String[] parts = resolution.trim().split("x");
                width = Integer.parseInt(parts[0].trim());
                height = Integer.parseInt(parts[1].trim());
            }
        } catch (Exception e) {
            width = 0;
            height = 0;
        }
        if ((width <= 0 || height <= 0) && path != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                width = w == null ? 0 : Integer.parseInt(w);
                height = h == null ? 0 : Integer.parseInt(h);
            } catch (Exception e) {
                width = 0;
                height = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (width <= 0 || height <= 0) {
            return new VideoSize(-1, -1);
        }
        boolean portrait = quality == MediaQuality.PORTRAIT;
        if (portrait ? width > height : width < height) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        return new VideoSize(width, height);
    }

    /**
     * With generic set (several videos) every height is offered. Otherwise the video's own short
     * side comes first (the dialog shows it as the original size) followed by the lower heights.
     * For example 1280x720 gives 720, 480, 360, 240.
     */
    public static ArrayList<Integer> getResolutionOptions(int width, int height, boolean generic) {
        ArrayList<Integer> options = new ArrayList<>();
        int shortSide = Math.min(width, height);
        if (!generic) {
            options.add(shortSide);
        }
        for (int resolution : RESOLUTIONS) {
            if (generic || resolution < shortSide) {
                options.add(resolution);
            }
        }
        return options;
    }

    /**
     * Scales width by height so that the short side becomes target, keeping the aspect ratio and
     * rounding both sides to even numbers as the encoder needs. The short side is the height
     * unless the item is PORTRAIT. For example 1920x1080 at 720 gives 1280x720, and 1080x1920
     * (PORTRAIT) at 480 gives 480x854. A size that is not known stays -1 by -1.
     */
    public static VideoSize scaleSize(int width, int height, int target, MediaQuality quality) {
        if (width <= 0 || height <= 0 || target <= 0) {
            return new VideoSize(-1, -1);
        }
        boolean portrait = quality == MediaQuality.PORTRAIT;
        int newWidth;
        int newHeight;
        if (portrait) {
            newWidth = target;
            newHeight = Math.round((float) height * target / width);
        } else {
            newHeight = target;
            newWidth = Math.round((float) width * target / height);
        }
        return new VideoSize(toEven(newWidth), toEven(newHeight));
    }

    private static int toEven(int value) {
        int even = value + (value % 2);
        return Math.max(even, 2);
    }

    /**
     * Opens the file in an app the user picks, with read access granted on the content Uri. When
     * no app can open it, msg_no_application is shown.
     */
    public static void openFile(Context context, String path, String mimeType) {
        if (context == null || path == null) {
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.msg_no_application), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends the file with ACTION_SEND through the system share sheet.
     */
    public static void shareFile(Context context, String path, String mimeType) {
        if (context == null || path == null) {
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, new File(path));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
