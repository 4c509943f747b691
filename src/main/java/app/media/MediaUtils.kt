/*
 * Static helpers for focus geometry, permission results, JSON parsing, font metadata,
 * notifications, MediaStore rows and turning URIs into file paths. The focus helpers build on one
 * another: isBetterCandidate calls beamsOverlap and getGapInDirection, and all of them reject any
 * direction outside the four View.FOCUS_* values. getFilePathOrCopy tries getPathFromUri first,
 * which in turn calls getMediaColumn and, for one case, itself. The MediaStore helpers pair up:
 * createAudioUri and createVideoUri insert a row with IS_PENDING set to 1, and markAudioNotPending
 * and markVideoNotPending write 0 back to such a row. No state is shared between calls except
 * files and MediaStore rows.
 */
package app.media

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.dialog.AppStateUtils
import app.drawing.DrawUtils
import app.util.CompatUtils
import com.audio.videoformat.formatchanger.videoconverter.R
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.SplashActivity
import androidx.emoji2.text.flatbuffer.MetadataList
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.widget.TooltipCompat
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Utility helper functions for media processing, URI manipulation,
 * file operations, MediaStore helpers, and general low-level utilities
 * used across the app.
 */
abstract class MediaUtils {

    companion object {

        /**
         * Creates a temporary video file path inside the app's external storage.
         *
         * The directory is created if it does not exist, then a unique file name
         * is generated using the current timestamp plus the given extension.
         *
         * @param context Application or Activity context used to access external storage.
         * @param extension File extension including the leading dot (e.g. ".mp4").
         *
         * @return Absolute path of the generated temporary file.
         */
        @JvmStatic
        fun createTempVideoPath(context: Context, extension: String): String {
            // The base is the text form of the app-specific external files directory, with a fixed
            // relative subpath appended below it.
            val dir = getExternalFilesPath(context) +
                    "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo"

            // The directory must exist before a file can be created at the returned path; mkdirs
            // also creates any missing parent directories.
            ensureDirectory(dir)

            // The name is unique only through the millisecond clock, e.g. "/temp-<millis>.mp4".
            // Two calls in the same millisecond with the same extension return the same path.
            return dir + "/temp-" + System.currentTimeMillis() + extension
        }

        /**
         * Reads a static field, which makes sure its class is loaded.
         */
        @JvmStatic
        fun initConfig() {
            val value = kotlinx.coroutines.Dispatchers.Main
        }

        /**
         * Generates a 32-bit hash value from a 64-bit long.
         *
         * The upper and lower 32 bits are combined using XOR,
         * producing a simple and efficient non-cryptographic hash.
         *
         * @param value Input long value.
         *
         * @return Hashed value as an Int.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            // ushr fills with zeros, so the sign bit does not spread into the high half. Example:
            // 0x0000000100000002 shifted gives 1, and XOR with the low word 2 gives 3.
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Checks whether the rectangle `dest` is positioned in the specified
         * directional focus direction relative to the `source` rectangle.
         *
         * @param direction Focus direction (UP, DOWN, LEFT, RIGHT).
         * @param source    Source rectangle.
         * @param dest      Destination rectangle.
         * @return `true` if `dest` is located in the specified direction.
         */
        @JvmStatic
        fun isCandidateInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
            // Each branch needs dest to reach further in the direction than source, and also
            // either dest's near edge to be passed or source to be fully beyond it. Example UP:
            // source top 100 bottom 200, dest top 0 bottom 50 gives 200>50 and 100>0, so true. A
            // dest with top 150 fails 100>150, so false.
            return when (direction) {
                View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) &&
                        source.top > dest.top

                // DOWN, LEFT and RIGHT mirror the UP test, swapping which edges are compared and
                // the sense of each inequality.
                View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) &&
                        source.bottom < dest.bottom

                View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) &&
                        source.left > dest.left

                View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) &&
                        source.right < dest.right

                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Checks if the character is an uppercase ASCII letter (A–Z).
         */
        @JvmStatic
        fun isUpperCaseAscii(c: Char): Boolean {
            return c >= 'A' && c <= 'Z'
        }

        /**
         * Calculates the gap between `source` and `dest` in the given direction.
         *
         * @param direction Focus direction.
         * @param source    Source rectangle.
         * @param dest      Destination rectangle.
         * @return Non-negative gap value (0 if rectangles overlap).
         */
        @JvmStatic
        fun getGapInDirection(direction: Int, source: Rect, dest: Rect): Int {
            // A negative distance means the rectangles overlap along that axis, so it is clamped
            // to 0. Example UP: source.top 100, dest.bottom 60 gives 40, while dest.bottom 120
            // gives -20, which becomes 0.
            return when (direction) {
                View.FOCUS_UP -> maxOf(0, source.top - dest.bottom)
                View.FOCUS_DOWN -> maxOf(0, dest.top - source.bottom)
                View.FOCUS_LEFT -> maxOf(0, source.left - dest.right)
                View.FOCUS_RIGHT -> maxOf(0, dest.left - source.right)
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Computes distance between the centers of two rectangles
         * in a given direction.
         */
        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
            // The distance is measured on the axis across the movement, so UP and DOWN compare
            // horizontal centers. Integer division drops the half pixel. Example: left 0 width 100
            // gives center 50, left 30 width 41 gives 30+20=50, so the distance is 0.
            return when (direction) {
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    abs((source.left + source.width() / 2) - (dest.left + dest.width() / 2))

                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    abs((source.top + source.height() / 2) - (dest.top + dest.height() / 2))

                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Ensures a directory exists, creating it if necessary.
         */
        @JvmStatic
        fun ensureDirectory(path: String?) {
            // A null path does nothing, and an existing directory is left alone.
            path?.let {
                val dir = File(it)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            }
        }

        /**
         * Core permission engine.
         *
         * - Tracks granted and denied permissions
         * - Dispatches results to the receivers
         * - Performs side-effects (analytics, UI refresh, method invocation)
         */
        @JvmStatic
        fun dispatchPermissionResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
            vararg receivers: Any
        ) {

            // Permissions and grantResults are matched by index, so grantResults must be at least
            // as long as permissions or the loop throws IndexOutOfBoundsException.
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()

            permissions.forEachIndexed { i, perm ->
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perm)
                } else {
                    denied.add(perm)
                }
            }

            // Each receiver runs through three checks in turn: the granted handling, the denied
            // handling and the annotated-method call. A throw from one receiver stops the rest.
            receivers.forEach { obj ->

                if (granted.isNotEmpty() && obj is EasyPermissions.PermissionCallbacks) {

                    // The cast assumes every PermissionCallbacks receiver is a HomeActivity. Any other
                    // implementer throws ClassCastException here.
                    val activity = obj as HomeActivity

                    // The notification property is recorded only when POST_NOTIFICATIONS is in
                    // this batch of grants. Its value comes from NotificationManagerCompat's
                    // areNotificationsEnabled for the activity. Any exception is printed and swallowed, so analytics
                    // never stops the dispatch.
                    if (granted.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                        try {
                            val enabled =
                                NotificationManagerCompat.from(activity).areNotificationsEnabled()

                            FirebaseAnalytics.getInstance(activity)
                                .setUserProperty("notify_enabled", enabled.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // This reads the current grant state from the system rather than this result
                    // batch, so permissions granted in earlier requests also count. On Android 13
                    // or newer the media-read permissions are checked, and on older versions write
                    // access to external storage.
                    val allGranted = if (AppStateUtils.isAndroid13OrNewer()) {
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    } else {
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }

                    // Ads load and navigation happen only when storage or media access is fully
                    // held. Request codes 1000, 1001 and 1003 each open a different screen, and
                    // any other code only loads ads.
                    if (allGranted) {
                        activity.loadNativeAds()

                        when (requestCode) {
                            1000 -> activity.openSelectMedia()
                            1001 -> activity.openStudio()
                            1003 -> activity.openAudioConverter()
                        }
                    }
                }

                // This runs even when some permissions in the same batch were granted, so a mixed
                // result reaches both branches. The whole denied list is passed at once.
                if (denied.isNotEmpty() && obj is EasyPermissions.PermissionCallbacks) {
                    (obj as HomeActivity).onPermissionsDenied(requestCode, denied)
                }

                // 🔥 Optional reflection-based default method execution
                if (granted.isNotEmpty() && denied.isEmpty()) {

                    // The annotated-method search runs only when every permission in this result
                    // was granted, and it starts from the receiver's own class by default.
                    var clazz: Class<*>? = obj.javaClass

                    // When the class name ends in "_" and the receiver implements the HasViews
                    // interface, the search starts one level up. If that interface class is not on
                    // the classpath, the start class stays unchanged.
                    if (obj.javaClass.simpleName.endsWith("_")) {
                        try {
                            val viewsClass = Class.forName("org.androidannotations.api.view.HasViews")
                            if (viewsClass.isInstance(obj)) {
                                clazz = clazz?.superclass
                            }
                        } catch (ignored: ClassNotFoundException) {
                        }
                    }

                    // The walk goes up to Object. Declared methods of every visibility are
                    // checked, so a match in a subclass and another in a superclass both run.
                    var currentClass = clazz
                    while (currentClass != null) {
                        for (method in currentClass.declaredMethods) {
                            val annotation =
                                method.getAnnotation(AfterPermissionGranted::class.java)

                            if (annotation != null &&
                                annotation.value == requestCode
                            ) {
                                // Only the parameter list is checked. An annotated method with
                                // arguments throws, which ends the dispatch for all remaining
                                // receivers.
                                if (method.parameterTypes.isNotEmpty()) {
                                    throw RuntimeException(
                                        "Cannot execute method ${method.name} because it is " +
                                                "non-void method and/or has input parameters."
                                    )
                                }

                                try {
                                    // This is needed so that private and protected annotated
                                    // methods can be invoked reflectively.
                                    if (!method.isAccessible)
                                        method.isAccessible = true
                                    method.invoke(obj)
                                } catch (e: IllegalAccessException) {
                                    // Invocation failures are logged and the walk goes on with the
                                    // next method.
                                    Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e)
                                } catch (e: InvocationTargetException) {
                                    Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e)
                                }
                            }
                        }
                        currentClass = currentClass.superclass
                    }
                }
            }
        }

        /**
         * Internal helper to read a JSON element while preserving
         * the original lenient/strict reader state.
         */
        @JvmStatic
        fun readJsonElement(reader: JsonReader): JsonElement {
            // The reader's strictness is lowered from LEGACY_STRICT to LENIENT for this read only.
            // The finally block puts the original value back, even when parsing throws.
            val previous = reader.strictness
            if (previous == Strictness.LEGACY_STRICT) {
                reader.strictness = Strictness.LENIENT
            }

            try {
                return Streams.parse(reader)
            } catch (e: StackOverflowError) {
                // Deep nesting or very large input raises Errors, not exceptions. They are wrapped
                // in JsonParseException, whose message includes the reader's text form.
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.strictness = previous
            }
        }

        /**
         * Parses a JSON string into a Gson [JsonElement].
         *
         * - Fully consumes the document
         * - Rejects trailing invalid input
         * - Converts parser exceptions into Gson-specific exceptions
         *
         * @param json Raw JSON text.
         * @return Parsed JSON element.
         */
        @JvmStatic
        fun parseJson(json: String): JsonElement {
            val reader = StringReader(json)

            try {
                // Wrapping the StringReader in JsonReader lets readJsonElement manage the mode while
                // this method checks what follows the value.
                val jsonReader = JsonReader(reader)
                val element = readJsonElement(jsonReader)

                // Unless the parsed element is a JsonNull, the next token must be END_DOCUMENT.
                // Otherwise the text after the first value is rejected with JsonSyntaxException.
                if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonSyntaxException("Did not consume the entire document.")
                }

                return element
            } catch (e: MalformedJsonException) {
                // Syntax and number-format failures both become JsonSyntaxException. Other I/O
                // failures become JsonIOException.
                throw JsonSyntaxException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
        }

        /**
         * Locates the 'meta' table in a memory-mapped font file and reads
         * the metadata list stored there.
         *
         * @param br Memory-mapped byte buffer of the font file.
         * @return Metadata list table.
         * @throws IOException If metadata cannot be parsed.
         */
        @JvmStatic
        fun readVideoMetadata(br: MappedByteBuffer): MetadataList {
            // The duplicate shares the bytes but keeps its own position and byte order. The
            // caller's buffer is not moved, and reading starts at its current position.
            val channel = br.duplicate()
            channel.order(ByteOrder.BIG_ENDIAN)

            // Skip the font version
            channel.position(channel.position() + 4)

            // The table count is read as an unsigned 16-bit value. Counts above 100 are rejected
            // before the directory is walked.
            val count = (channel.getShort().toInt() and 0xFFFF)
            if (count > 100) throw IOException("Cannot read metadata.")

            // This skips the remaining six header bytes so that the position lands on the first
            // 16-byte directory record.
            channel.position(channel.position() + 6)

            var listIndex = 0
            var tableIndex = 0
            var metaOffset: Long

            // Walk the table directory until the 'meta' tag is found
            while (true) {
                // Each record is read as tag, 4 skipped bytes, unsigned offset and 4 skipped
                // bytes. Running out of records sets metaOffset to -1, which marks "not found".
                if (tableIndex >= count) {
                    metaOffset = -1L
                    break
                }
                val tag = channel.getInt()
                channel.position(channel.position() + 4)

                // Masking with 0xFFFFFFFF keeps offsets above 2^31 positive in the Long.
                metaOffset = channel.getInt().toLong() and 0xFFFFFFFFL
                channel.position(channel.position() + 4)

                // When the tag matches, the loop stops with metaOffset still holding this record's
                // offset.
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }

            if (metaOffset != -1L) {
                // The skip is measured from the current position, so the buffer lands exactly on
                // metaOffset. The next 12 bytes before the entry count are then passed over.
                val skip = (metaOffset - channel.position()).toInt()
                channel.position(channel.position() + skip)
                channel.position(channel.position() + 12)

                // Each list entry is 12 bytes: type, unsigned offset, and a third int that is read
                // and discarded.
                val entryCount = channel.getInt().toLong() and 0xFFFFFFFFL

                while (listIndex < entryCount) {
                    val type = channel.getInt()
                    val offset = channel.getInt().toLong() and 0xFFFFFFFFL
                    channel.getInt()

                    // Entries of any other type are skipped. The first entry with an accepted type
                    // decides the result, and any later entries are not read.
                    if (1164798569 != type && 1701669481 != type) {
                        listIndex++
                        continue
                    }

                    // The entry offset counts from the start of the table, so metaOffset is added
                    // to it.
                    channel.position((offset + metaOffset).toInt())

                    // The payload uses little-endian order; the table starts at the current position
                    // plus the int stored there.
                    return MetadataList.getRootAsMetadataList(channel)
                }
            }

            // This is reached when no directory record matched or no list entry had an accepted
            // type.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Stores the back-pressed dispatcher owner in the view's tags.
         */
        @JvmStatic
        fun View.setViewTreeOnBackPressedDispatcherOwner(owner: OnBackPressedDispatcherOwner) {
            // Storing the owner under this tag id lets code holding only the view look the owner
            // up later.
            setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            // From Android O on, the platform's View.setTooltipText handles the tooltip and nothing
            // else runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.tooltipText = tooltipText
                return
            }
            // Before O, TooltipCompat's handler clears a pending tooltip of this view, dismisses an
            // active one and, for null or empty text, removes the long-click and hover listeners;
            // a non-empty text gets a new handler for the view.
            TooltipCompat.setTooltipText(view, tooltipText)
        }

        @JvmStatic
        fun showDailyReminder(context: Context, dayOfYear: Int) {
            val notifier = NotificationManagerCompat.from(context)

            // Nothing is built or posted when notifications are disabled for the app.
            if (!notifier.areNotificationsEnabled()) return

            // On O and later the channel has to exist before posting. Creating it again with the
            // same id is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CompatUtils.empty()
                val channel = CompatUtils.createReminderChannel(
                    context.getString(R.string.channel_daily_reminder)
                )
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }

            val titles = context.resources.getStringArray(R.array.reminder_titles)
            val contents = context.resources.getStringArray(R.array.reminder_contents)

            // Using the smaller array size keeps slot valid for both arrays. Both arrays must be
            // non-empty, because mod by zero throws ArithmeticException.
            val count = minOf(titles.size, contents.size)
            // Floor modulo, so the slot is never negative
            val slot = dayOfYear.mod(count)

            // The extras tell the splash screen that it was opened from a reminder and which slot
            // was shown. CLEAR_TASK starts a fresh task.
            val intent = Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("extra_from_reminder", true)
                putExtra("extra_reminder_slot", slot)
            }

            // The fixed request code with FLAG_UPDATE_CURRENT means every reminder reuses one
            // PendingIntent, with its extras replaced by the newest slot.
            val pendingIntent = PendingIntent.getActivity(
                context,
                669,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val style = NotificationCompat.BigTextStyle()
            // The style carries the same content text as the collapsed body, so the expanded view
            // shows the full message.
            style.bigText(contents[slot])

            val notification = NotificationCompat.Builder(context, "daily_reminder").apply {
                setSmallIcon(R.drawable.ic_transition)
                setContentTitle(titles[slot])
                setContentText(contents[slot])
                setStyle(style)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }.build()

            // A SecurityException from posting is printed and ignored. The shown event is logged
            // only after the post call returns.
            try {
                // The post call's id is the same fixed 669 as the PendingIntent, so a new reminder
                // replaces the previous one.
                notifier.notify(669, notification)

                val bundle = Bundle().apply {
                    putInt("slot", slot)
                }

                try {
                    FirebaseAnalytics.getInstance(context).logEvent("vc_reminder_shown", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun createExportProgressNotification(
            text: String,
            progress: Int,
            notificationManager: NotificationManager,
            context: Context
        ): NotificationCompat.Builder {

            // On O and later the channel is created on every call. Repeat creation with the same
            // id does not add another channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CompatUtils.empty()
                val channel = CompatUtils.createVideoChannel()
                CompatUtils.setChannelDescription(channel)
                CompatUtils.disableVibration(channel)

                notificationManager.createNotificationChannel(channel)
            }

            // The builder is returned unbuilt, so the caller can build it or change it again for
            // each progress update.
            return NotificationCompat.Builder(context, "chanel_id_create").apply {
                setSmallIcon(R.drawable.ic_transition)

                val maxProgress = 100

                // The progress maximum is fixed at 100, so progress is expected to be a percentage
                // from 0 to 100.
                setProgress(maxProgress, progress, false)

                // The title repeats the percentage, e.g. progress 42 gives "<export_video text>
                // 42%".
                setContentTitle(
                    "${context.getString(R.string.export_video)}  $progress%"
                )

                setContentText(text)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                setOnlyAlertOnce(true)
                setOngoing(true)
                setSilent(true)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }
        }

        @JvmStatic
        fun markAudioNotPending(mVideoPath: String, context: Context, mVideoUri: Uri) {
            // This writes IS_PENDING 0 and the DATA path onto the given row.
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            contentValues.put(MediaStore.Audio.Media.DATA, mVideoPath)
            context.contentResolver.update(mVideoUri, contentValues, null, null)
        }

        @JvmStatic
        fun markVideoNotPending(mVideoPath: String, context: Context, mVideoUri: Uri) {
            // This matches markAudioNotPending but uses the Video column constants.
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            contentValues.put(MediaStore.Video.Media.DATA, mVideoPath)
            context.contentResolver.update(mVideoUri, contentValues, null, null)
        }

        @JvmStatic
        fun isAndroid11OrLater(): Boolean {
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            val sdkValue = androidx.media3.common.util.Util.SDK_INT
            // Locale.US fixes '.' as the decimal separator. Example: 0x80FF0000 gives alpha
            // 128/255, so the result is "rgba(255,0,0,0.502)".
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

        @JvmStatic
        fun toUpperCaseAscii(str: String): String {
            // Strings with no lowercase ASCII letter come back as the same instance with no copy.
            // Otherwise the string is copied and changed from the first match onward.
            var i = 0
            val length = str.length
            while (true) {
                if (i >= length) {
                    return str
                } else if (str[i] >= 'a' && str[i] <= 'z') {
                    val cArr = str.toCharArray()
                    while (i < length) {
                        val c = cArr[i]
                        if (c >= 'a' && c <= 'z') {
                            // XOR with 32 flips the case bit, so 'a' (97) becomes 'A' (65).
                            // Example: "abC" becomes "ABC". Non-ASCII letters are left alone.
                            cArr[i] = (c.code xor 32).toChar()
                        }
                        i++
                    }
                    return String(cArr)
                } else
                    i++
            }
        }

        @JvmStatic
        fun toLowerCaseAscii(str: String): String {
            // This mirrors toUpperCaseAscii: the same instance is returned when no A–Z letter is
            // present.
            var i = 0
            val length = str.length
            while (true) {
                if (i >= length) {
                    return str
                } else if (isUpperCaseAscii(str[i])) {
                    val cArr = str.toCharArray()
                    while (i < length) {
                        val c = cArr[i]
                        if (isUpperCaseAscii(c)) {
                            cArr[i] = (c.code xor 32).toChar()
                        }
                        i++
                    }
                    return String(cArr)
                } else
                    i++
            }
        }

        /**
         * Checks whether `first` is a better focus candidate than `second`
         * because it lies in the source's beam and `second` does not.
         */
        @JvmStatic
        fun isBetterCandidate(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            // The result is true only when first is in the beam and second is not. Every other
            // combination returns false.
            val firstInBeam = beamsOverlap(direction, source, first)
            if (beamsOverlap(direction, source, second) || !firstInBeam) {
                return false
            }

            // `second` is not fully past the source edge in this direction
            val secondNotAhead = when (direction) {
                View.FOCUS_LEFT -> source.left < second.right
                View.FOCUS_UP -> source.top < second.bottom
                View.FOCUS_RIGHT -> source.right > second.left
                View.FOCUS_DOWN -> source.bottom > second.top
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // A second rectangle that is not fully past the source edge in this direction always
            // loses.
            if (secondNotAhead) {
                return true
            }

            // For horizontal moves, being in the beam is enough to win.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }

            // For vertical moves, first wins when its gap is smaller than the distance to second's
            // far edge, with a minimum of 1. Example UP: source.top 100, first.bottom 80 gives a
            // gap of 20; second.top 50 gives 50; since 20<50, the result is true.
            val gap = getGapInDirection(direction, source, first)
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> source.left - second.left
                View.FOCUS_UP -> source.top - second.top
                View.FOCUS_RIGHT -> second.right - source.right
                View.FOCUS_DOWN -> second.bottom - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            return gap < maxOf(1, farEdgeDistance)
        }

        /**
         * Checks whether `dest` overlaps the source's beam, i.e. its extent
         * perpendicular to the given direction.
         */
        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            // The comparisons are inclusive, so edges that only touch count as overlap. Example
            // LEFT: source spans 100..200 and dest spans 200..300, so 300>=100 and 200<=200 give
            // true.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    dest.bottom >= source.top && dest.top <= source.bottom

                View.FOCUS_UP, View.FOCUS_DOWN ->
                    dest.right >= source.left && dest.left <= source.right

                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun addPoolingContainerListener(view: View) {
            // The view and all its descendants get their pooling-container listeners' onRelease,
            // each holder from its last listener to its first.
            view.callPoolingContainerOnRelease()
        }

        @JvmStatic
        fun checkArgument(str: String, condition: Boolean) {
            // The message becomes the text of the IllegalArgumentException.
            if (!condition) {
                throw IllegalArgumentException(str)
            }
        }

        @JvmStatic
        fun normalizeStoragePath(pathUri: String): String {
            // Paths already under /storage/emulated/0 pass through unchanged. Three other prefixes
            // are removed with replace, which removes every occurrence in the string, not only the
            // leading one.
            return when {
                pathUri.startsWith("/storage/emulated/0") -> pathUri

                pathUri.startsWith("content://com.lenovo.FileBrowser.FileProvider/root_path") ->
                    pathUri.replace("content://com.lenovo.FileBrowser.FileProvider/root_path", "")

                pathUri.startsWith("/root_path") ->
                    pathUri.replace("/root_path", "")

                // Example: "/document/raw:/storage/emulated/0/a.mp4" becomes
                // "/storage/emulated/0/a.mp4". Any other shape gives an empty string, not null.
                pathUri.startsWith("/document/raw:") ->
                    pathUri.replace("/document/raw:", "")

                else -> ""
            }
        }

        @JvmStatic
        fun requireNonNullValue(value: Any?) {
            // This fails with a fixed message. Use requireNonNullMessage to supply your own.
            requireNonNullMessage(value, "Argument must not be null")
        }

        @JvmStatic
        fun requireNonNullMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun formatDuration(timeMs: Long): String {
            // The fraction digit is tenths of a second. Example: 3723456 ms gives hours 1, minutes
            // 2, seconds 3 and tenths 372345%100=45, then 4, so the result is "01:02:03.4".
            val seconds = timeMs / 1000 % 60
            val minutes = timeMs / 60000 % 60
            val hours = timeMs / 3600000
            val tenths = "" + timeMs / 10 % 100 / 10

            val secondsText = if (seconds < 10L) "0$seconds" else "$seconds"
            val minutesText = if (minutes < 10L) "0$minutes" else "$minutes"
            val hoursText = "$hours"

            // Hours below 10 are padded to two digits. Larger values are printed as they are, e.g.
            // 125 hours gives "125:...".
            if (hours > 0L) {
                if (hours >= 10L) {
                    return "$hoursText:$minutesText:$secondsText.$tenths"
                }
                return "0$hoursText:$minutesText:$secondsText.$tenths"
            }
            return "00:$minutesText:$secondsText.$tenths"
        }

        @JvmStatic
        fun copyFileToUri(context: Context, dstUri: Uri, file: File): Boolean {

            val inputStream: InputStream
            val output: OutputStream?

            try {

                // Mode "w" opens the target for writing. A null stream skips the copy and the
                // method returns false.
                output = context.contentResolver.openOutputStream(dstUri, "w")

                if (output != null) {

                    val input = FileInputStream(file)
                    inputStream = input

                    val buffer = ByteArray(1024)
                    var read: Int

                    // Copying uses a 1 KB buffer and stops on a read of 0 or -1.
                    while (inputStream.read(buffer).also { read = it } > 0) {
                        output.write(buffer, 0, read)
                    }

                    output.flush()
                    output.close()
                    inputStream.close()

                    // true is returned only after flush and close succeed. Any exception is
                    // printed and gives false.
                    return true
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        @JvmStatic
        fun createAudioUri(context: Context, file: File, relativePath: String): Uri? {
            return try {
                val resolver = context.contentResolver

                // IS_PENDING 1 keeps the new row pending until markAudioNotPending writes 0.
                // RELATIVE_PATH chooses the folder under the volume root.
                val values = ContentValues().apply {
                    put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Audio.Media.MIME_TYPE, "audio/*")
                    put(MediaStore.Audio.Media.RELATIVE_PATH, relativePath)
                    put(MediaStore.Audio.Media.IS_PENDING, 1)
                }

                // Above Android Q the primary external volume is named explicitly. Otherwise the
                // shared external content URI is used.
                val collection =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    else
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                // insert can return null, and that value is returned as it is. A thrown exception
                // also gives null.
                val uri = resolver.insert(collection, values)

                uri.toString()

                uri

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun createVideoUri(context: Context, file: File, relativePath: String): Uri? {
            return try {
                val resolver = context.contentResolver

                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/*")
                    put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }

                val collection =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    else
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                resolver.insert(collection, values)

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun deleteMediaByPath(context: Context, path: String) {
            try {
                // This matches rows by their _data column across the whole external Files
                // collection, so audio, video and other entries with that path are all removed.
                // Failures are only printed.
                context.contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    "_data=?",
                    arrayOf(path)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
            // A shared reference returns true at once, and different lengths return false before
            // any character is compared.
            if (a === b) return true

            val length = a.length
            if (length != b.length) return false

            for (i in 0 until length) {
                val l = a[i]
                val r = b[i]
                if (l == r) continue

                // OR-ing with 0x20 folds A–Z onto a–z, and subtracting 97 maps the letters to
                // 0..25. Other characters fall outside that range, because negative results wrap
                // to large Char values.
                val lAsciiValue = ((l.code or 0x20) - 97).toChar()
                // Example: 'Q' (81|32=113) and 'q' both map to 16 and match. '[' maps to 26, which
                // is not below 26, so it never equals '{'.
                if (lAsciiValue < '\u001a' && lAsciiValue == ((r.code or 0x20) - 97).toChar()) continue
                return false
            }
            return true
        }

        @JvmStatic
        fun generateAudioFileName(): String {

            // Locale.US keeps the digits ASCII. Names have one-second resolution, so two calls
            // within the same second give the same name.
            val timestamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)
                .format(Date())

            return String.format("Audio_%s", timestamp)
        }

        @JvmStatic
        fun getMediaColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {

            // Only the _data column is requested. The value comes from the first row, and null is
            // returned when there is no cursor or no row.
            var cursor: Cursor? = null
            val column = "_data"

            try {
                // A null uri throws NullPointerException here. Like every failure in this block,
                // the cursor is closed and the error rethrown.
                val query = context.contentResolver.query(
                    uri!!,
                    arrayOf(column),
                    selection,
                    selectionArgs,
                    null
                )

                cursor = query

                if (query != null && query.moveToFirst()) {
                    // A provider without a _data column throws IllegalArgumentException, which is
                    // rethrown after the close.
                    val index = query.getColumnIndexOrThrow(column)
                    val value = query.getString(index)
                    query.close()
                    return value
                } else {
                    query?.close()
                    return null
                }

            } catch (error: Throwable) {
                cursor?.close()
                throw error
            }
        }

        @JvmStatic
        fun getExternalFilesPath(context: Context) =
            "${context.getExternalFilesDir(null)}"

        @JvmStatic
        fun getMusicDirectory() = run {
            // This is an app-named subfolder of the public Music directory, created on every call
            // if it is missing.
            val file = "${Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC
            )}/VideoConverter"
            ensureDirectory(file)
            file
        }

        @JvmStatic
        fun getDcimDirectory() = run {
            // This is the same as getMusicDirectory but under the public DCIM directory.
            val file = "${Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )}/VideoConverter"
            ensureDirectory(file)
            file
        }

        private fun lastPathSegmentName(name: String?): String? {
            // Both slash kinds are stripped, and empty, "." and ".." names are rejected. A
            // non-null result therefore names an entry directly inside the directory it is joined
            // to.
            val base = name?.substringAfterLast('/')?.substringAfterLast('\\')
            return if (base.isNullOrEmpty() || base == "." || base == "..") null else base
        }

        /**
         * Resolves a real file path from a content Uri when possible.
         *
         * Supports:
         * - External storage documents
         * - Downloads provider (including raw: paths)
         * - Media provider (image, video, audio)
         * - file:// Uris
         * - Generic content Uris (via _data column)
         *
         * @param context Application context.
         * @param uri     Uri pointing to a file.
         *
         * @return File path if it can be resolved, otherwise null.
         */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {

            var input: InputStream? = null
            var output: BufferedOutputStream? = null
            var resolvedPath: String? = null

            // Handle document Uris
            if (DocumentsContract.isDocumentUri(context, uri)) {

                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    // Example: "primary:Movies/a.mp4" splits into "primary" and "Movies/a.mp4". A
                    // document id without ':' throws ArrayIndexOutOfBoundsException at split[1].
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()

                    // Primary external storage
                    return if ("primary".equals(split[0], true)) {
                        // The primary volume maps to the external storage root plus the relative
                        // part.
                        Environment.getExternalStorageDirectory().toString() +
                                "/" + split[1]
                    } else {

                        // Secondary SD card (if available)
                        val mediaDirs = context.externalMediaDirs
                        // Other volumes use the second external media directory, cut just before
                        // "Android". With only one media directory the result is an empty string,
                        // not null.
                        if (mediaDirs.size > 1) {
                            val base = mediaDirs[1].absolutePath
                            base.substring(0, base.indexOf("Android")) + split[1]
                        } else ""
                    }
                }

                // DownloadsProvider
                if ("com.android.providers.downloads.documents" == uri.authority) {

                    val id = DocumentsContract.getDocumentId(uri)

                    // Handle raw: path format
                    if (id != null && id.startsWith("raw:")) {
                        // A "raw:" id already holds a filesystem path after its four-character
                        // prefix.
                        return id.substring(4)
                    }

                    val prefixes = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                    )

                    for (prefix in prefixes) {
                        // The id is parsed as a Long before the try block. A non-numeric id skips
                        // the lookups and goes on to the copy below.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse(prefix),
                            id.toLongOrNull() ?: break
                        )

                        try {
                            // Lookup errors for one prefix are printed, and the next prefix is
                            // tried.
                            val path = getMediaColumn(context, contentUri, null, null)
                            if (path != null) return path
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Fallback: copy file to app cache if path cannot be resolved
                    var fileName: String? = null
                    val type: String? = context.contentResolver.getType(uri)

                    fileName = if (type == null) {
                        val path = uri.path
                        path?.let { File(it).name }
                            ?: uri.toString().substring(uri.toString().lastIndexOf('/') + 1)

                    } else {
                        // When the type is known, the name comes from the provider's
                        // OpenableColumns.DISPLAY_NAME on the first row.
                        val cursorTemp =
                            context.contentResolver.query(uri, null, null, null, null)

                        if (cursorTemp != null) {
                            val index =
                                cursorTemp.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                            cursorTemp.moveToFirst()
                            val displayName = cursorTemp.getString(index)
                            cursorTemp.close()
                            displayName
                        } else null
                    }

                    // Sanitizing the name keeps the copy inside the documents cache folder.
                    fileName = lastPathSegmentName(fileName)

                    val cacheDir = File(context.cacheDir, "documents")
                    if (!cacheDir.exists()) cacheDir.mkdirs()

                    var file: File? = null

                    if (fileName != null) {
                        file = File(cacheDir, fileName)

                        // On a name clash a counter goes before the extension: "clip.mp4" becomes
                        // "clip(1).mp4", then "clip(2).mp4". A name like ".hidden" has dotIndex 0,
                        // so it becomes ".hidden(1)".
                        if (file.exists()) {
                            val dotIndex = fileName.lastIndexOf('.')
                            var name = fileName
                            var extension = ""

                            if (dotIndex > 0) {
                                name = fileName.substring(0, dotIndex)
                                extension = fileName.substring(dotIndex)
                            }

                            var counter = 0
                            while (file!!.exists()) {
                                counter++
                                file = File(cacheDir, "$name($counter)$extension")
                            }
                        }

                        try {
                            // If createNewFile returns false or throws, file becomes null. No copy
                            // is made and the method returns null.
                            if (!file!!.createNewFile()) {
                                file = null
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            file = null
                        }
                    }

                    if (file != null) {
                        // resolvedPath is set before the copy starts, so the cache path is
                        // returned only when the copy finishes.
                        resolvedPath = file.absolutePath
                        try {
                            input = context.contentResolver.openInputStream(uri)
                            // append=false truncates, and both streams are closed in finally on
                            // every outcome.
                            output = BufferedOutputStream(FileOutputStream(resolvedPath, false))

                            val buffer = ByteArray(1024)
                            var read = input!!.read(buffer)

                            while (read != -1) {
                                output!!.write(buffer, 0, read)
                                read = input!!.read(buffer)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                            resolvedPath = null
                        } finally {
                            try {
                                input?.close()
                                output?.close()
                            } catch (err: IOException) {
                                err.printStackTrace()
                            }
                        }
                    }

                    return resolvedPath
                }

                // MediaProvider
                if ("com.android.providers.media.documents" == uri.authority) {

                    // Example: "video:42" queries the Video collection with _id=42. A type other
                    // than image, video or audio passes a null uri, which getMediaColumn turns
                    // into a NullPointerException.
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]

                    val contentUri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }

                    return getMediaColumn(
                        context,
                        contentUri,
                        "_id=?",
                        arrayOf(split[1])
                    )
                }

            } else {

                // file:// Uri
                if ("file".equals(uri.scheme, true)) {
                    // The scheme check ignores case, and the path is taken straight from the URI.
                    return uri.path
                }

                // content:// Uri
                if ("content".equals(uri.scheme, true)) {
                    // Content URIs that are not documents depend on the provider exposing a _data
                    // column.
                    return getMediaColumn(context, uri, null, null)
                }
            }

            return null
        }

        @JvmStatic
        fun getFilePathOrCopy(context: Context, uri: Uri?): String? {
            // A resolved path is returned directly, even the empty string from the
            // secondary-volume case. Only a null result leads to copying.
            if (uri == null) return null

            getPathFromUri(context, uri)?.let { return it }

            var input: FileInputStream? = null
            var descriptor: ParcelFileDescriptor? = null
            var outputFile: File? = null

            try {
                descriptor = context.contentResolver.openFileDescriptor(uri, "r")
                input = FileInputStream(descriptor!!.fileDescriptor)

                // The copy always goes to the same cache file, so each call overwrites the
                // previous copy. Callers must finish with the path before the next call.
                outputFile = File(context.cacheDir, "unknown.mp3")

                val out = FileOutputStream(outputFile.absolutePath)

                val buffer = ByteArray(5 * 1024)
                var read: Int

                // Copying uses a 5 KB buffer until end of stream.
                while (input.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }

                out.flush()
                out.close()

                return outputFile.absolutePath

            } catch (e: Exception) {
                try {
                    input?.close()
                } catch (err: IOException) {
                    err.printStackTrace()
                }
                // Any failure gives null. The input and its descriptor are closed on every path.
                return null
            } finally {
                DrawUtils.closeQuietly(input)
                DrawUtils.closeQuietly(descriptor)
            }
        }

        @JvmStatic
        fun insertAudioMediaStore(context: Context, path: String, title: String?, duration: Long) {
            // Files that do not exist are ignored. The size is read from the file at call time.
            if (!File(path).exists()) return

            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/*")
                put(MediaStore.Audio.Media.SIZE, File(path).length())
                put(MediaStore.Audio.Media.TITLE, title)
                put(MediaStore.Audio.Media.DATA, path)
                put(MediaStore.Audio.Media.DURATION, duration)
                // DATE_ADDED and DATE_MODIFIED are stored in seconds, while DATE_TAKEN is stored
                // in milliseconds.
                put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Audio.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis())

            }

            val resolver = context.contentResolver
            val volumeUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // This query runs outside the try block, so its exceptions reach the caller. Rows are
            // matched on the exact DATA path.
            val cursor = resolver.query(
                volumeUri,
                null,
                "${MediaStore.Audio.Media.DATA} = ?",
                arrayOf(path),
                null
            )

            try {
                // An existing row is updated in place. Otherwise a row is inserted and a
                // media-scanner broadcast is sent for the file. Exceptions inside this block are
                // printed.
                if (cursor != null && cursor.count > 0) {
                    resolver.update(volumeUri, values, "${MediaStore.Audio.Media.DATA} = ?", arrayOf(path))
                    cursor.close()
                } else {
                    cursor?.close()
                    resolver.insert(volumeUri, values)
                    context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path)))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun insertVideoMediaStore(context: Context, path: String, title: String?, duration: Long) {
            // This mirrors insertAudioMediaStore using the Video columns and collection.
            if (!File(path).exists()) return

            val values = ContentValues().apply {
                put(MediaStore.Video.Media.MIME_TYPE, "video/*")
                put(MediaStore.Video.Media.SIZE, File(path).length())
                put(MediaStore.Video.Media.TITLE, title)
                put(MediaStore.Video.Media.DATA, path)
                put(MediaStore.Video.Media.DURATION, duration)
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
            }

            val resolver = context.contentResolver
            val volumeUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val cursor = resolver.query(
                volumeUri,
                null,
                "${MediaStore.Video.Media.DATA} = ?",
                arrayOf(path),
                null
            )

            try {
                if (cursor != null && cursor.count > 0) {
                    resolver.update(volumeUri, values, "${MediaStore.Video.Media.DATA} = ?", arrayOf(path))
                    cursor.close()
                } else {
                    cursor?.close()
                    resolver.insert(volumeUri, values)
                    context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path)))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both callbacks are no-ops in this class.
     */
    fun b() {
    }

    fun c() {
    }

}
