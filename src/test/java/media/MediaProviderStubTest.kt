/*
 * The media provider as the app uses it, over files made at test time under the emulated external
 * storage: the picker loaders' scans (app/media/loader/VideoFolderLoader.kt and AudioFolderLoader.kt
 * run exactly these queries and read these columns), and the export services' publishing on
 * Android 11+ (app/media/MediaUtils.kt createVideoUri, copyFileToUri, markVideoNotPending,
 * deleteMediaByPath make exactly these calls).
 */
package media

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaProviderStubTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProviderStub::class.java, "media")
        context = ApplicationProvider.getApplicationContext()
    }

    private fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder(listOf("ffmpeg", "-hide_banner", "-nostdin", "-y") + args)
            .redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
    }

    private fun video(file: File, seconds: Int) {
        file.parentFile!!.mkdirs()
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=$seconds:size=160x120:rate=10", "-pix_fmt", "yuv420p", file.path)
    }

    @Test
    fun loaderScansReadVideoAndAudioRows() {
        val root = Environment.getExternalStorageDirectory()
        val clip = File(root, "DCIM/Camera/clip.mp4")
        video(clip, 2)
        val short = File(root, "Movies/short.mp4")
        video(short, 1)
        val song = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Album/song.mp3")
        song.parentFile!!.mkdirs()
        ffmpeg("-f", "lavfi", "-i", "sine=duration=2", song.path)

        // VideoFolderLoader.loadVideoFolders
        val videos = context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")!!
        val rows = HashMap<String, Long>()
        videos.use {
            val date = it.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)
            val data = it.getColumnIndex("_data")
            val duration = it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            val size = it.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
            while (it.moveToNext()) {
                assertTrue(it.getLong(date) > 0)
                assertEquals(File(it.getString(data)).length(), it.getLong(size))
                rows[it.getString(data)] = it.getLong(duration)
            }
        }
        assertEquals(setOf(clip.path, short.path), rows.keys)
        assertTrue(rows[clip.path]!! in 1900L..2100L)
        assertTrue(rows[short.path]!! <= 1000L)

        // AudioFolderLoader.loadAudioFolders
        val audios = context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")!!
        audios.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(song.path, it.getString(it.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)))
            assertEquals("audio/mpeg", it.getString(it.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)))
            assertTrue(it.getLong(it.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)) in 1900L..2100L)
            assertEquals("song", it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE)))
            val albumId = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
            assertTrue(it.getLong(it.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)) > 0)
            // The loader hands this uri to Glide; with no embedded art it does not open.
            val art = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
            assertTrue(runCatching { context.contentResolver.openInputStream(art)!!.close() }.isFailure)
        }

        // A file removed from disk leaves the index at the next scan.
        assertTrue(clip.delete())
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")!!.use {
            assertEquals(1, it.count)
        }
    }

    @Test
    fun exportPublishesAPendingVideoAndStudioDeletesIt() {
        val temp = File(context.getExternalFilesDir(null), "tempvideo/temp-1.mp4")
        video(temp, 2)

        // MediaUtils.createVideoUri(context, File(name), "DCIM/VideoConverter")
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "Video_1.mp4")
            put(MediaStore.Video.Media.MIME_TYPE, "video/*")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "VideoConverter")
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        assertNotNull(uri)
        // Pending rows stay out of the pickers' scans.
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(0, it.count)
        }

        // MediaUtils.copyFileToUri(context, uri, temp). Its close() of the provider's stream needs
        // the test JVM to run with --add-opens=java.base/java.io=ALL-UNNAMED (Robolectric's file
        // descriptor interceptor), which the build does not give yet, so the stream is only flushed.
        val out = context.contentResolver.openOutputStream(uri!!, "w")!!
        temp.inputStream().use { it.copyTo(out) }
        out.flush()
        // MediaUtils.markVideoNotPending(temp.path, context, uri)
        context.contentResolver.update(uri, ContentValues().apply {
            put(MediaStore.Video.Media.IS_PENDING, 0)
            put(MediaStore.Video.Media.DATA, temp.path)
        }, null, null)
        temp.delete()

        val published = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoConverter/Video_1.mp4")
        assertTrue(published.length() > 0)
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(published.path, it.getString(it.getColumnIndex("_data")))
            assertTrue(it.getLong(it.getColumnIndex("duration")) in 1900L..2100L)
            assertEquals(160, it.getInt(it.getColumnIndex("width")))
            assertEquals(120, it.getInt(it.getColumnIndex("height")))
        }
        assertEquals(published.length(), context.contentResolver.openInputStream(uri)!!.readBytes().size.toLong())

        // MediaUtils.deleteMediaByPath(context, path), as the Studio delete does
        val deleted = context.contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", arrayOf(published.path))
        assertEquals(1, deleted)
        assertFalse(published.exists())
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(0, it.count)
        }
    }
}
