/*
 * Checks the manifest's FileProvider: the open-with and share actions hand out content uris for the
 * public output folders and for the app's temp files through this authority.
 */
package com.video.videoconverter

import android.os.Environment
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileProviderTest {
    private val authority = "com.audio.videoformat.formatchanger.videoconverter.provider"

    @Test
    fun outputsInPublicFoldersAndTempFilesGetContentUris() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM/VideoConverter/a.mp4")
        val temp = File(context.getExternalFilesDir(null), "tempvideo/b.mp3")
        listOf(dcim, temp).forEach { it.parentFile!!.mkdirs(); it.writeText("x") }

        val uri = FileProvider.getUriForFile(context, authority, dcim)
        assertEquals("content", uri.scheme)
        assertEquals(authority, uri.authority)
        assertEquals("x", context.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
        assertEquals(authority, FileProvider.getUriForFile(context, authority, temp).authority)
    }
}
