/*
 * Static helpers for media work: durations become clock text, byte counts become decimal-unit
 * text, a media file's metadata value becomes a number, and the app's DCIM folder reports its free
 * space. The methods share no state apart from the compiled pattern, and formatSeconds builds on
 * padTwoDigits.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.VideoConverterApplication;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class MediaUtils {
    /**
     * Matches text such as 1920x1080: two to five digits, an x, then two to five digits.
     */
    public static final Pattern resolutionPattern;

    static {
        // Compiled but never stored.
        Pattern.compile("time=([\\d\\w:]+)");
        resolutionPattern = Pattern.compile("\\d{2,5}x\\d{2,5}");
    }

    public static String formatMillis(long millis) {
        // Each field is cut from the total on its own: minutes and seconds wrap at 60 but hours do
        // not. For example, 3723000 ms gives hour 1, min 2 and sec 3.
        long seconds = millis / 1000;
        long sixty = 60;
        long sec = seconds % sixty;
        long min = (millis / 60000) % sixty;
        long hour = millis / 3600000;
        String secStr = (sec < 10) ? "0" + sec : sec + "";
        String minStr = (min < 10) ? "0" + min : min + "";
        String hourStr = hour + "";
        // Under one hour, the result has only minute and second parts.
        if (hour > 0) {
            return hourStr + ":" + minStr + ":" + secStr;
        }
        return minStr + ":" + secStr;
    }

    public static String formatSeconds(int seconds) {
        // From 3600 up, all three parts are zero-padded, so 3725 gives 01, 02 and 05. Below that
        // only minutes and seconds are kept, so 125 gives 02 and 05.
        if (seconds >= 3600) {
            String hh = String.valueOf(seconds / 3600);
            String hhStr = padTwoDigits(hh);
            int rem = seconds % 3600;
            String mm = String.valueOf(rem / 60);
            String mmStr = padTwoDigits(mm);
            String ss = String.valueOf(rem % 60);
            return hhStr + ":" + mmStr + ":" + padTwoDigits(ss);
        }
        int rem = seconds % 3600;
        String mm = String.valueOf(rem / 60);
        String mmStr = padTwoDigits(mm);
        String ss = String.valueOf(rem % 60);
        return mmStr + ":" + padTwoDigits(ss);
    }

    // Free space in MB of the app's DCIM folder; 120 when it can't be read.
    public static long availableStorageMb() {
        long availableBlocks;
        long blockSize;
        try {
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            VideoConverterApplication app = VideoConverterApplication.instance;
            Context ctx = app.getApplicationContext();
            Intrinsics.checkNotNull(ctx);
            String appName = ctx.getString(R.string.app_name);
            File targetDir = new File(dcimDir, appName);
            // The folder is created if absent so StatFs has a path to read. Any failure here,
            // including a null context, returns the 120 fallback.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            String path = targetDir.getAbsolutePath();
            StatFs stat = new StatFs(path);
            availableBlocks = stat.getAvailableBlocksLong();
            blockSize = stat.getBlockSizeLong();
        } catch (Exception e) {
            return 120;
        }
        return (availableBlocks * blockSize) / (1024 * 1024);
    }

    public static long extractDurationMs(Context context, String pathStr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pathStr, "pathStr");
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(pathStr);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            retriever.setDataSource(context, uri);
            String durationStr = retriever.extractMetadata(9);
            // A null metadata value throws here and, like a parse or data-source failure, ends as
            // -1. The retriever is released in every case.
            Intrinsics.checkNotNull(durationStr);
            return Long.parseLong(durationStr);
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
        }
    }

    public static String formatFileSize(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        StringCharacterIterator iterator = new StringCharacterIterator("kMGTPE");
        long value = bytes;
        // Scaling starts at 999950 rather than 1000000 so values that would round up to 1000.0
        // move to the next unit. For example, 999960 becomes 999 at M and prints 1.0 MB.
        long limit = 999950;
        while (value <= -limit || value >= limit) {
            value /= 1000;
            iterator.next();
        }
        // value stays one step below the printed unit and is divided by 1000.0 here, so 5000 bytes
        // prints 5.0 kB with no loop step.
        return String.format("%.1f %cB", Arrays.copyOf(new Object[]{Double.valueOf(value / 1000.0), Character.valueOf(iterator.current())}, 2));
    }

    public static String padTwoDigits(String str) {
        // Only strings shorter than two characters get a leading 0, so 5 becomes 05 and 123 stays
        // as it is.
        if (str.length() < 2) {
            return "0".concat(str);
        }
        return str;
    }
}
