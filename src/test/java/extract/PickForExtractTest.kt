/*
 * J5 for the extract tools: Home's video-to-audio and video-to-GIF tiles open the picker with
 * extra_current_tool; a single tap probes the video with "-i" (task.CommandRunner), loads its
 * durations and opens studio.VideoExtractFragment with its arguments, or refuses a video with no
 * audio stream when audio is to be extracted.
 */
package extract

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.audio.videoformat.formatchanger.videoconverter.R
import convert.ConvertType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import com.video.videoconverter.AppDriver
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Each test here relies on the FfprobeRetriever shadow for the durations and sizes the picker
 * reads from the clips the test writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FfprobeRetriever::class])
class PickForExtractTest {
    /**
     * Clears the file provider's cached roots after each test, since every test gets its own
     * storage folders.
     */
    @After
    fun tearDown() = ExtractDriver.tearDown()

    /**
     * Runs as a free user; neither test taps Save, so the paywall never comes into play.
     */
    @Before
    fun setUp() = ExtractDriver.setUp(pro = false)

    @Test
    fun aVideoWithSoundOpensTheExtractScreenWithItsDurations() {
        val clip = ExtractDriver.clip("clip.mp4", 2.0, audio = true)
        // Opening waits for the fragment to resume, then settles the looper for 500 ms so its
        // views and arguments are in place.
        val (_, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")

        val args = fragment.requireArguments()
        assertEquals(clip.path, args.getString("extra_video_path"))
        assertEquals(ConvertType.VIDEO_TO_AUDIO, args.getSerializable("extra_video_reverse"))
        assertEquals(false, args.getBoolean("extra_video_silent"))
        // A 2.0 s clip is accepted at 1900..2100 ms, a 100 ms margin either side, for both the
        // video and the audio duration.
        assertTrue(args.getLong("extra_media_video_duration") in 1900L..2100L)
        assertTrue(args.getLong("extra_media_audio_duration") in 1900L..2100L)
        // The whole clip is selected at first.
        assertEquals(0, fragment.playPosition)
        // The Long argument is narrowed with toInt to match the fragment's Int field.
        assertEquals(args.getLong("extra_media_audio_duration").toInt(), fragment.audioDuration)
        val view = fragment.requireView()
        assertEquals("Video to Audio", view.findViewById<Toolbar>(R.id.viewToolbar).title)
        // The frame-rate strip is hidden for audio extraction; the GIF test taps it instead.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv_fps).visibility)

        // Back over the extract screen asks first, then returns to the grid.
        val picker = fragment.requireActivity()
        val toolbar = view.findViewById<Toolbar>(R.id.viewToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        AppDriver.settle(500)
        // The latest dialog is the exit prompt, and btn_exit confirms leaving.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        AppDriver.settle(500)
        assertNull(ExtractDriver.extractFragment(picker as com.video.videoconverter.ui.select_media.SelectMediaActivity))
        // Only the fragment is removed; the picker stays open to pick again.
        assertFalse(picker.isFinishing)
    }

    @Test
    fun aSilentVideoIsRefusedForAudioButOpensForGif() {
        val clip = ExtractDriver.clip("silent.mp4", 2.0, audio = false)
        val audioPicker = ExtractDriver.pick("VIDEO_TO_AUDIO")
        // The refusal arrives as a toast after the probe, so the test waits for it instead of
        // checking at once.
        assertTrue(ExtractDriver.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(audioPicker.getString(R.string.msg_no_audio_stream), ShadowToast.getTextOfLatestToast())
        assertNull(ExtractDriver.extractFragment(audioPicker))

        // The same silent clip, through a new picker, now opens because GIF output needs no sound.
        val (_, fragment) = ExtractDriver.openExtract("VIDEO_TO_GIF")
        val args = fragment.requireArguments()
        assertEquals(clip.path, args.getString("extra_video_path"))
        assertEquals(true, args.getBoolean("extra_video_silent"))
        assertEquals(ConvertType.VIDEO_TO_GIF, args.getSerializable("extra_video_reverse"))
    }
}
