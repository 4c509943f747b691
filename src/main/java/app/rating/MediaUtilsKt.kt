/*
 * Top-level helpers for media conversion: they format durations and byte sizes as text, measure
 * free storage, read a media file's duration, turn encoder progress lines into seconds, and check
 * whether ExportService is running. The functions keep no mutable state and can be called in any
 * order. formatSeconds builds on padTwoDigits, and parseEncodedSeconds reads with TIME_PATTERN.
 */
@file:JvmName("MediaUtilsKt")

package app.rating

import android.app.ActivityManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.provider.VideoConverterApplication
import com.video.videoconverter.service.ExportService
import java.io.File
import java.text.StringCharacterIterator
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Group 1 stops at the first character that is not a letter, digit or colon, so "time=00:01:05.50"
 * yields "00:01:05".
 */
val TIME_PATTERN: Pattern = Pattern.compile("time=([\\d\\w:]+)")
/**
 * Matches a width-by-height token such as "1920x1080", with each side 2 to 5 digits.
 */
val RESOLUTION_PATTERN: Pattern = Pattern.compile("\\d{2,5}x\\d{2,5}")

fun padTwoDigits(value: String): String {
    // Only strings shorter than two characters get a leading zero: "7" becomes "07", "123" stays
    // as it is.
    return if (value.length < 2) "0$value" else value
}

/**
 * Hours appear only from 3600 up: 3725 gives "01:02:05", while 125 gives "02:05".
 */
fun formatSeconds(totalSeconds: Int): String {
    return if (totalSeconds >= 3600) {
        val hours = padTwoDigits((totalSeconds / 3600).toString())
        val remaining = totalSeconds % 3600
        val minutes = padTwoDigits((remaining / 60).toString())
        val seconds = padTwoDigits((remaining % 60).toString())
        "$hours:$minutes:$seconds"
    } else {
        val minutes = padTwoDigits((totalSeconds % 3600 / 60).toString())
        val seconds = padTwoDigits((totalSeconds % 3600 % 60).toString())
        "$minutes:$seconds"
    }
}

/**
 * Hours are not padded and are left out when zero: 3,725,000 ms gives "1:02:05", 65,000 ms gives
 * "01:05".
 */
fun formatDuration(durationInMillis: Long): String {
    val seconds = durationInMillis / 1000 % 60
    val minutes = durationInMillis / (1000 * 60) % 60
    val hours = durationInMillis / (1000 * 60 * 60)
    val sec = if (seconds < 10) "0$seconds" else "" + seconds
    val min = if (minutes < 10) "0$minutes" else "" + minutes
    val hour = "" + hours
    return if (hours > 0) {
        "$hour:$min:$sec"
    } else "$min:$sec"
}

fun getFreeSpaceMb(): Long {
    return try {
        val path =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), VideoConverterApplication.get().getString(R.string.app_name))
        // The directory is created first so StatFs gets a path that exists.
        if (!path.exists()) path.mkdirs()
        val stat = StatFs(path.absolutePath)
        val freeSpace = stat.availableBlocksLong * stat.blockSizeLong
        // Bytes are divided by 1024*1024, so the result is whole mebibytes, rounded down.
        freeSpace / (1024 * 1024)
    } catch (e: Exception) {
        // Any failure returns the fixed value 120 instead of throwing.
        120
    }
}

fun getMediaDurationMs(context: Context?, pathStr: String): Long {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        val uri = Uri.parse(pathStr)
        mediaMetadataRetriever.setDataSource(context, uri)
        val mDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration key throws here through !!, and the catch below turns that into -1.
        return java.lang.Long.parseLong(mDuration!!)
    } catch (e: Exception) {
        return -1
    } finally {
        // Release failures are ignored
        runCatching { mediaMetadataRetriever.release() }
    }
}

/**
 * @return total time encoded so far in seconds or 0 if this line does not contain time stamp.
 */
fun parseEncodedSeconds(line: String, durationSeconds: Long): Long {
    var encodedSecs: Long = 0
    if (line.contains("speed")) {
        val timeMatcher = TIME_PATTERN.matcher(line)
        // The matched time must have at least three colon-separated parts, hours:minutes:seconds;
        // "01:02:05" gives 3600+120+5 = 3725.
        if (timeMatcher.find()) {
            val time = timeMatcher.group(1).toString()
            val timeSplit = time.split(":").toTypedArray()
            encodedSecs = TimeUnit.HOURS.toSeconds(java.lang.Long.parseLong(timeSplit[0]))
            encodedSecs += TimeUnit.MINUTES.toSeconds(java.lang.Long.parseLong(timeSplit[1]))
            encodedSecs += java.lang.Long.parseLong(timeSplit[2])
            val progress = 100 * encodedSecs / durationSeconds
        }
    }
    return encodedSecs
}

fun formatFileSize(size: Long): String {
    if (-1000 < size && size < 1000) {
        return "$size B"
    }
    val ci = StringCharacterIterator("kMGTPE")
    var fSize = size
    // Dividing by 1000 while the value rounds to at least 1000.0 moves to the next unit: 1,500,000
    // becomes 1500 with 'M', printed as "1.5 MB".
    while (fSize <= -999950 || fSize >= 999950) {
        fSize /= 1000
        ci.next()
    }
    return java.lang.String.format("%.1f %cB", fSize / 1000.0, ci.current())
}

/**
 * will return true if the ExportService is running
 */
fun isExportServiceRunning(context: Context): Boolean {
    val manager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Each running service is compared by class name with ExportService.
    for (service: ActivityManager.RunningServiceInfo in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (ExportService::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}
