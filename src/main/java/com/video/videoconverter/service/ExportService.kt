/*
 * Runs a single export as a service. The start action reads an ExportModel and records its output
 * and temp paths. On Android 11 and later it also creates a MediaStore entry whose kind depends on
 * exportType, then starts an ExportTask with event handlers bound to the model. The stop action
 * cancels that task, deletes both files and stops the service, using renderTask, sourcePath and
 * tempPath as left by the start action.
 */
package com.video.videoconverter.service

import android.app.NotificationManager
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.IBinder
import android.provider.MediaStore
import callbacks.ExportCallback
import com.video.videoconverter.provider.VideoConverterApplication
import core.ExportTask
import app.export2.ExportEventHandler
import app.export3.ExportModel
import kotlinx.coroutines.Job
import listeners.ReconnectListener
import app.media.MediaUtils
import java.io.File

class ExportService : Service() {

    /**
     * Holds the model's exportPath; deleteTempFiles removes this file as well as the temp file.
     */
    var sourcePath: String? = null
    var tempPath:   String? = null
    var outputUri:  Uri?    = null
    @JvmField var cancelToken: Job? = null
    var renderTask: ExportTask? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "action_stop_render_slideshow" -> {
                renderTask?.cancel()
                deleteTempFiles()
                stopForeground(true)
                stopSelf()
            }
            "action_start_export_video" -> {
                val model = intent.getSerializableExtra("extra_export_model") as ExportModel?
                if (model == null) {
                } else {
                    sourcePath = model.exportPath
                    if (MediaUtils.isAndroid11OrLater()) {
                        // Assigned only on Android 11 and later, so on older versions
                        // deleteTempFiles removes only sourcePath.
                        tempPath = model.exportTempPath
                        // exportType 2 gives an audio entry in Music/VideoConverter, 3 an image
                        // entry built below, and any other value a video entry in
                        // DCIM/VideoConverter.
                        if (model.exportType == 2) outputUri = MediaUtils.createAudioUri(getApplicationContext(), File(sourcePath!!), Environment.DIRECTORY_MUSIC + File.separator + "VideoConverter")
                        else if (model.exportType == 3) {
                            
                            val context = getApplicationContext()
                            val file = File(sourcePath!!)
                            val createDirectories = Environment.DIRECTORY_DCIM + File.separator + "VideoConverter"
                            var insert: Uri? = null
                            try {
                                val contentResolver = context.contentResolver
                                val contentValues = ContentValues()
                                contentValues.put("_display_name", file.name)
                                contentValues.put("mime_type", "image/*")
                                contentValues.put("relative_path", createDirectories)
                                // is_pending set to 1 keeps the new entry hidden from other apps
                                // until the flag is cleared.
                                contentValues.put("is_pending", 1)
                                // Above API 29 the external_primary volume is used, otherwise
                                // EXTERNAL_CONTENT_URI.
                                insert = contentResolver.insert(if (SDK_INT > 29) MediaStore.Images.Media.getContentUri("external_primary") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                            } catch (e5: Exception) {
                                e5.printStackTrace()
                            }
                            
                            // A failed insert leaves outputUri null.
                            outputUri = insert
                        } else outputUri = MediaUtils.createVideoUri(getApplicationContext(), File(sourcePath!!), Environment.DIRECTORY_DCIM + File.separator + "VideoConverter")
                    }
                    val task = ExportTask(model.command, ExportCallback(10), DEFAULT_MODE)
                    // Stored so the stop action can cancel it.
                    renderTask = task
                    task.execute(ExportEventHandler(this, model), ReconnectListener(10), ExportEventHandler(model, this))
                }
            }
        }
        return START_NOT_STICKY
    }

    fun deleteTempFiles() {
        // Null paths are skipped, so calling this before any start command deletes nothing.
        if (sourcePath != null && File(sourcePath!!).exists()) File(sourcePath!!).delete()
        if (tempPath != null && File(tempPath!!).exists()) File(tempPath!!).delete()
    }

    val converterApplication: VideoConverterApplication?
        get() = if (application is VideoConverterApplication) {
            application as VideoConverterApplication
        } else null

    override fun onBind(intent: Intent?): IBinder? { return null }
}
