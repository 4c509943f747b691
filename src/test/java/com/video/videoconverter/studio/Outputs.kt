/*
 * Saved results as the export code leaves them: a real small file made with ffmpeg's lavfi sources
 * in DCIM/VideoConverter or Music/VideoConverter, its MediaStore row published through the media
 * provider (inserted pending, written, then marked not pending, as the export services do on
 * Android 11+), and its table_video row written by the app's own VideoDatabase.insertVideo with
 * the export type in progress and the MediaStore uri, as the finalize code fills the MediaRecord.
 */
package com.video.videoconverter.studio

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import app.export2.VideoDatabase
import app.export3.MediaRecord
import com.video.videoconverter.AppDriver
import org.junit.Assert.assertEquals
import java.io.File

class Output(val file: File, val uri: Uri, val id: Long, val duration: Long)

object Outputs {
    fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder(listOf("ffmpeg", "-hide_banner", "-nostdin", "-y") + args)
            .redirectErrorStream(true).start()
        val log = process.inputStream.readBytes().decodeToString()
        assertEquals(log, 0, process.waitFor())
    }

    private fun lavfi(name: String): List<String> = when (name.substringAfterLast('.')) {
        "mp3", "m4a", "wav" -> listOf("-f", "lavfi", "-i", "sine=duration=2")
        "gif" -> listOf("-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=5")
        else -> listOf("-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-pix_fmt", "yuv420p")
    }

    /** Makes one saved result of the given export type (0 video, 1 audio, 2 video to audio, 3 GIF). */
    fun save(type: Int, name: String, createdAtSeconds: Long = System.currentTimeMillis() / 1000): Output {
        val resolver = AppDriver.context.contentResolver
        val (collection, folder, mime) = when (type) {
            1, 2 -> Triple(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/VideoConverter", "audio/*")
            3 -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/VideoConverter", "image/*")
            else -> Triple(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/VideoConverter", "video/*")
        }
        val uri = resolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        })!!
        val path = resolver.query(uri, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        val file = File(path)
        ffmpeg(*(lavfi(name) + file.path).toTypedArray())
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        val duration = resolver.query(uri, arrayOf("duration"), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }
        val record = MediaRecord(file.path, name, duration, file.length(), createdAtSeconds)
        record.progress = type
        record.uri = uri.toString()
        val id = VideoDatabase.helperFactory.getDatabase(AppDriver.context)!!.insertVideo(record)
        return Output(file, uri, id, duration)
    }

    /** True while the media provider still has a row for the uri. */
    fun inMediaStore(uri: Uri): Boolean =
        AppDriver.context.contentResolver.query(uri, null, null, null, null)!!.use { it.count > 0 }

    /** The table_video ids of one export type, as the Studio query orders them. */
    fun rows(type: Int): List<Long> {
        val db = VideoDatabase.helperFactory.getDatabase(AppDriver.context)!!.readableDatabase
        return db.query("table_video", arrayOf("id"), "video_export_type = ? ", arrayOf(type.toString()),
            null, null, "video_create_at DESC").use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
    }
}
