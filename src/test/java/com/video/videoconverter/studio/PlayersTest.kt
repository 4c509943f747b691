/*
 * The players (J14), each opened from its Studio row: the video plays in PlayVideoActivity (its
 * position moves, the controller seeks, the button pauses, back closes it), an .avi opens in
 * AVIPlayer's VideoView, an audio plays in AudioPlayerFragment over the Studio (seek bar and
 * progress move, the button pauses, back closes it), and a GIF opens in PhotoViewActivity. The
 * host's decoders are Robolectric's: the metadata and media player shadows are told each file's
 * duration as ffprobe read it, and ExoPlayer runs with no decoder, on its clock. A video played to
 * its end goes back to its start, paused.
 */
package com.video.videoconverter.studio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.video.videoconverter.AppDriver
import com.video.videoconverter.custom_view.VideoControllerView
import com.video.videoconverter.ui.activity.AVIPlayer
import com.video.videoconverter.ui.activity.PhotoViewActivity
import com.video.videoconverter.ui.activity.PlayVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import studio.AudioPlayerFragment

@RunWith(RobolectricTestRunner::class)
class PlayersTest : StudioScreen() {
    @Test
    fun eachResultOpensInItsPlayer() {
        val video = Outputs.save(0, "Video_1.mp4", 100)
        Outputs.save(0, "Video_2.avi", 50)
        val audio = Outputs.save(1, "Audio_1.mp3")
        val gif = Outputs.save(3, "Gif_1.gif")
        ShadowMediaMetadataRetriever.addMetadata(video.file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, video.duration.toString())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.file.path), ShadowMediaPlayer.MediaInfo(audio.duration.toInt(), 0))
        val studio = openStudio()

        // The video: it starts by itself, the position moves, a tap on the controller seeks,
        // the button pauses, back releases the player and closes the screen.
        row(studio, "Video_1.mp4").performClick()
        val started = shadowOf(studio).nextStartedActivity
        assertEquals(video.file.path, started.getStringExtra("video_path"))
        val player = AppDriver.start(started) as PlayVideoActivity
        waitFor("the video to play") { player.player?.isPlaying == true }
        val exo = player.player!!
        val first = exo.currentPosition
        waitFor("the position to move on") { exo.currentPosition >= first + 1000 }
        val controller = player.findViewById<VideoControllerView>(R.id.videoControllerView)
        controller.draw(Canvas(Bitmap.createBitmap(controller.width, controller.height, Bitmap.Config.ARGB_8888)))
        // The raw x is on screen: the controller's offset (removeWidth) plus the point on it. A tap
        // on the elapsed time, left of the bar, does not seek; one just inside the bar does.
        fun tap(x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            controller.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, controller.removeWidth + x, 5f, 0))
        }
        val before = exo.currentPosition
        tap(10f)
        AppDriver.settle(100)
        assertTrue(exo.currentPosition >= before)
        tap(controller.width / 8f)
        AppDriver.settle(100)
        assertTrue(exo.currentPosition < before - 300)
        player.findViewById<View>(R.id.imageControlPlay).performClick()
        AppDriver.settle(300)
        assertFalse(exo.isPlaying)
        val paused = exo.currentPosition
        AppDriver.settle(500)
        assertEquals(paused, exo.currentPosition)
        assertEquals(R.drawable.ic_play_exo, shadowOf(player.findViewById<ImageView>(R.id.imageControlPlay).drawable).createdFromResId)
        player.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(500)
        assertNull(player.player)
        assertTrue(player.isFinishing)

        // The .avi goes to the VideoView player.
        row(studio, "Video_2.avi").performClick()
        val avi = AppDriver.start(shadowOf(studio).nextStartedActivity) as AVIPlayer
        AppDriver.settle(300)
        val videoView = shadowOf(avi.findViewById<VideoView>(R.id.video_view))
        assertTrue(videoView.videoPath.endsWith("/DCIM/VideoConverter/Video_2.avi"))
        assertEquals(ShadowVideoView.START, videoView.currentVideoState)
        avi.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(500)
        assertTrue(avi.isFinishing)

        // The audio plays in a fragment over the Studio.
        showTab(studio, 1)
        row(studio, "Audio_1.mp3").performClick()
        AppDriver.settle(500)
        val fragment = studio.supportFragmentManager.findFragmentById(R.id.main_container) as AudioPlayerFragment
        val view = fragment.requireView()
        assertEquals("Audio_1.mp3", view.findViewById<TextView>(R.id.text_title).text)
        assertEquals("00:02", view.findViewById<TextView>(R.id.text_duration).text)
        val seekBar = view.findViewById<SeekBar>(R.id.seekbar)
        assertEquals(audio.duration.toInt(), seekBar.max)
        assertTrue(fragment.player!!.mediaPlayer.isPlaying)
        val progress = seekBar.progress
        AppDriver.settle(500)
        assertTrue(seekBar.progress > progress)
        assertEquals("00:01", view.findViewById<TextView>(R.id.text_progress).text)
        view.findViewById<View>(R.id.iv_click_play).performClick()
        assertFalse(fragment.player!!.mediaPlayer.isPlaying)
        val stopped = seekBar.progress
        AppDriver.settle(500)
        assertEquals(stopped, seekBar.progress)
        studio.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
        assertNull(studio.supportFragmentManager.findFragmentById(R.id.main_container))
        assertFalse(studio.isFinishing)

        // The GIF opens in the photo viewer, which Glide fills with the animation.
        showTab(studio, 3)
        row(studio, "Gif_1.gif").performClick()
        val photo = AppDriver.start(shadowOf(studio).nextStartedActivity) as PhotoViewActivity
        assertEquals(gif.file.path, photo.intent.getStringExtra("key photo path"))
        waitFor("the GIF") { photo.findViewById<ImageView>(R.id.iv_preview).drawable is GifDrawable }
        photo.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(500)
        assertTrue(photo.isFinishing)
    }

    @Test
    fun aVideoPlayedToItsEndStopsAtItsStart() {
        val video = Outputs.save(0, "Video_1.mp4")
        ShadowMediaMetadataRetriever.addMetadata(video.file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, video.duration.toString())
        // The intent a Studio row sends (AppContextProvider.startPlayer).
        val intent = android.content.Intent(AppDriver.context, PlayVideoActivity::class.java)
            .putExtra("video_path", video.file.path).putExtra("x point start", 100).putExtra("y point start", 200)
        val player = AppDriver.start(intent) as PlayVideoActivity
        waitFor("the video to play") { player.player?.isPlaying == true }
        val exo = player.player!!
        waitFor("the end") { !exo.isPlaying }
        assertEquals(0L, exo.currentPosition)
        assertFalse(exo.playWhenReady)
        assertEquals(R.drawable.ic_play_exo, shadowOf(player.findViewById<ImageView>(R.id.imageControlPlay).drawable).createdFromResId)
        // The button plays it again from the start.
        player.findViewById<View>(R.id.imageControlPlay).performClick()
        waitFor("the video to play again") { exo.isPlaying }
    }
}
