/*
 * The audio side of job J11: a paid user's conversions go through the batch export screen and
 * its foreground service, which write each output under Music/VideoConverter, publish it in the
 * media provider and add a table_video row of type 1 (the Studio's audio converter tab). Two
 * tracks are converted in one batch to ogg, then one of them alone to aac.
 */
package audio

import android.content.ContentUris
import android.provider.MediaStore
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.activity.BatchExportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioExportTest {
    @Before
    fun setUp() = AudioScreens.setUp()

    @Test
    fun paidUserConvertsTracksIntoMusicVideoConverter() {
        AudioScreens.track("Test", "a")
        AudioScreens.track("Test", "b", 660)
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).apply()

        var picker = AudioScreens.openPicker()
        AudioScreens.pick(picker, "a.mp3")
        AudioScreens.pick(picker, "b.mp3")
        AudioScreens.convert(AudioScreens.apply(picker), "ogg")
        val batch = AudioScreens.export(picker) as BatchExportActivity
        val summary = "2 " + batch.getString(R.string.text_success) + " | 0 " + batch.getString(R.string.text_failed)
        assertTrue(AppDriver.describe(batch), AppDriver.describe(batch).contains(summary))

        picker = AudioScreens.openPicker()
        AudioScreens.pick(picker, "b.mp3")
        AudioScreens.convert(AudioScreens.apply(picker), "aac")
        AudioScreens.export(picker)

        val files = AudioScreens.outputs.listFiles()!!.sortedBy { it.extension + it.name }
        assertEquals(listOf("aac", "ogg", "ogg"), files.map { it.extension })
        assertEquals(listOf("aac", "vorbis", "vorbis"), files.map { AudioScreens.codec(it) })

        // Published: rows of the media provider, no longer pending, under Music/VideoConverter.
        val published = AppDriver.context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_data", "relative_path"),
            "relative_path = ?", arrayOf("Music/VideoConverter/"), null
        )!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(files.map { it.path }.sorted(), published.sorted())

        // Saved: table_video rows of type 1, one per output.
        val db = VideoDatabase.getInstance(AppDriver.context)!!.readableDatabase
        val rows = db.query("table_video", arrayOf("video_path"), "video_export_type = ?", arrayOf("1"), null, null, null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(files.map { it.path }.sorted(), rows.sorted())
        assertTrue(File(AppDriver.context.getExternalFilesDir(null), "Android").walk().none { it.isFile })
    }

    /**
     * An item whose conversion fails ends the batch as failed: a can_not_create_file toast, no
     * output, no pending media row and no table_video row left behind, the later item not started,
     * and the export screen closed.
     */
    @Test
    fun aFailedItemEndsTheBatchAndLeavesNothingBehind() {
        val a = AudioScreens.track("Test", "a")
        AudioScreens.track("Test", "b", 660)
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).apply()
        val picker = AudioScreens.openPicker()
        AudioScreens.pick(picker, "a.mp3")
        AudioScreens.pick(picker, "b.mp3")
        AudioScreens.convert(AudioScreens.apply(picker), "wav")
        assertTrue(a.delete())
        val batch = AudioScreens.export(picker)

        assertEquals(batch.getString(R.string.can_not_create_file), ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.prefs().getBoolean("pref_is_export_failed", false))
        assertTrue(batch.isFinishing)
        assertEquals(emptyList<String>(), AudioScreens.outputs.listFiles().orEmpty().map { it.name })
        // Pending rows stay out of collection queries, so each row is asked for by its id.
        val rows = (1L..50L).sumOf { id ->
            AppDriver.context.contentResolver.query(
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id), arrayOf("_id"),
                "relative_path = ?", arrayOf("Music/VideoConverter/"), null
            )!!.use { it.count }
        }
        assertEquals(0, rows)
        val db = VideoDatabase.getInstance(AppDriver.context)!!.readableDatabase
        assertEquals(0, db.query("table_video", null, null, null, null, null, null).use { it.count })
        assertTrue(File(AppDriver.context.getExternalFilesDir(null), "Android").walk().none { it.isFile })
    }
}
