/*
 * Runs a list of conversions one after another as a foreground service. The start action posts a
 * progress notification, takes the IndexedList from the intent, holds a wake lock and starts item
 * 0. startNextExport then advances currentIndex and starts each following item until the list is done.
 * After that, finishExport records the result, tells the registered activity and stops the
 * service. The companion flags isExporting and lastResult are shared across service instances, and
 * isExporting keeps a second start from replacing a running batch. The stop and timeout paths
 * cancel the running ExportTask and delete output files before stopping.
 */
package com.video.videoconverter.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.android.gms.common.internal.y_2
import com.video.videoconverter.provider.VideoConverterApplication
import app.util.CompatUtils
import core.ExportTask
import app.export.MultiHandler
import errors.ErrorCallback
import app.export2.ExportView
import app.export3.CompressExportModel
import app.export3.IndexedList
import kotlinx.coroutines.Job
import listeners.ReconnectListener
import app.media.MediaUtils
import app.proxy.AviPlayerLauncher
import java.io.File

/**
 * Background foreground-service that batches conversion of multiple media items.
 */
class BatchExportService : Service() {

    companion object {
        /** Set to the finished list when the batch ends. */
        @JvmField @Volatile var lastResult: ArrayList<CompressExportModel>? = null

        /**
         * True from batch start until finishExport, the stop action or onDestroy resets it; while
         * true, further start intents only re-post the notification.
         */
        @JvmField @Volatile var isExporting = false

        /** Read by MultiHandler before each progress notification; nothing turns it off. */
        @JvmField var notificationsEnabled = true

        private fun getApplication(service: BatchExportService): VideoConverterApplication? =
            if (service.getApplication() is VideoConverterApplication) {
                (service.getApplication() as VideoConverterApplication)
            } else null

        /** Starts the next item of the batch, or finishes the batch when none is left. */
        @JvmStatic
        fun startNextExport(service: BatchExportService) {
            // Once a stop or timeout has set cancelled, no further item is started.
            if (service.cancelled) return
            val list = service.exportList
            if (list == null) {
                service.finishExport(isFailed = true)
                return
            }
            // Example: with three items and currentIndex 0, the index is pre-incremented to 1 and
            // item 1 starts. At index 2 the test 2 < 2 fails and the batch finishes as successful.
            if (service.currentIndex < list.size - 1) {
                val item = list[++service.currentIndex]
                service.createOutputUri(item.exportPath)
                service.startConversion(item)
                return
            }
            service.finishExport(isFailed = false)
        }

        @JvmStatic
        fun deleteFiles(path: String?, tempPath: String?) {
            // Both paths must be non-null; a null throws at the !! before anything is deleted.
            if (File(path!!).exists()) File(path).delete()
            if (File(tempPath!!).exists()) File(tempPath).delete()
        }
    }

    lateinit var notificationManager: NotificationManager
    var exportList:     ArrayList<CompressExportModel>? = null
    var exportModel:    IndexedList? = null
    /**
     * Index of the item now converting; items below it have already been passed.
     */
    var currentIndex    = 0
    var conversionTask: ExportTask? = null
    var totalDurationMs  = 0L
    var currentDurationMs = 0L
    var wakeLock: PowerManager.WakeLock? = null
    var outputUri: Uri? = null
    val mainHandler = Handler(Looper.getMainLooper())
    var cancellable: Job? = null
    @Volatile var cancelled = false

    /**
     * The names MultiHandler's statistics callback reads: the running item's duration, the stop
     * flag, the list, the notification manager, and the time of the last progress notification
     * (kept to one update a second).
     */
    val totalDuration get() = currentDurationMs
    val isStopped get() = cancelled
    val paths get() = exportList
    val mNotificationManager get() = notificationManager
    var lastNotifyTime = 0L

    override fun onCreate() {
        super.onCreate()
        notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "action_stop_export" -> {
                cancelled = true
                conversionTask?.cancel()
                cancellable?.cancel(null)
                val allItems = exportList
                // Deletes the current item and all items not yet started, keeping earlier outputs.
                // For example, currentIndex 1 of three items removes items 1 and 2.
                allItems?.forEachIndexed { index, removed ->
                    if (index >= currentIndex) deleteFiles(removed.exportPath, removed.exportTempPath)
                }
                deleteOutputUri()
                releaseWakeLock()
                isExporting = false
                // This path does not call finishExport, so lastResult and the export preference
                // flags keep their previous values.
                ServiceCompat.stopForeground(this@BatchExportService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            "action_start_compress_video" -> {
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    CompatUtils.empty()
                    notificationManager.createNotificationChannel(CompatUtils.createVideoChannel().apply { CompatUtils.disableVibration(this); CompatUtils.setChannelDescription(this) })
                }
                val builder = NotificationCompat.Builder(this, "chanel_id_create").apply {
                    setContentTitle(getString(R.string.export_video) + "  0%"); setContentText(getString(R.string.making_process)); setSmallIcon(R.drawable.ic_transition)
                    setProgress(100, 0, false); setOngoing(true); setSilent(true); setOnlyAlertOnce(true) }
                val notification = builder.build()
                try { 
                    // The foreground call runs on every start intent, before the running-batch
                    // check, so the notification is posted even when a batch is already running.
                    if (SDK_INT >= 35) ServiceCompat.startForeground(this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING)
                    else if (SDK_INT >= 29) ServiceCompat.startForeground(this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC) else startForeground(1001, notification) 
                } catch (e: Exception) { e.printStackTrace() }
                // Only start a new batch if one isn't already running
                if (!isExporting) {
                    val model = intent.getSerializableExtra("extra_compress_list") as IndexedList?
                    if (model == null || model.items.isNullOrEmpty()) {
                        // An empty or missing list stops the service at once without starting any
                        // conversion.
                        releaseWakeLock(); isExporting = false; ServiceCompat.stopForeground(this@BatchExportService, ServiceCompat.STOP_FOREGROUND_REMOVE); stopSelf()
                        return START_NOT_STICKY
                    }
                    exportModel = model
                    @Suppress("UNCHECKED_CAST")
                    exportList = model.items as ArrayList<CompressExportModel>
                    isExporting = true
                    cancelled = false
                    // Cleared so readers do not see the previous batch's list while this one runs.
                    lastResult = null
                    if (wakeLock == null || !wakeLock!!.isHeld) {
                        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VideoConverter:BatchExportService").apply {
                            // The lock is not reference counted, so a single release frees it. Its
                            // timeout of 3 × 60 × 60 × 1000 = 10,800,000 ms caps it at three hours
                            // if it is never released.
                            setReferenceCounted(false); acquire(3 * 60 * 60 * 1000L) }
                    }
                    currentIndex = 0
                    val compress = exportList!![currentIndex]
                    createOutputUri(compress.exportPath)
                    startConversion(compress)
                }
            }
        }
        return START_NOT_STICKY
    }

    fun deleteOutputUri() {
        val uri = outputUri
        if (uri != null) {
            try {
                contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        outputUri = null
    }

    fun createOutputUri(outputPath: String?) {
        // When MediaUtils.isAndroid11OrLater is false, no MediaStore entry is created and
        // outputUri keeps its previous value.
        if (this.exportModel == null || !MediaUtils.isAndroid11OrLater()) return
        // An exportModel index of 1 selects an audio entry under Music/VideoConverter; any other
        // index selects a video entry under DCIM/VideoConverter.
        val uri = if ((if (this.exportModel != null) { if (this.exportModel!!.index == 1) 1 else 0 } else 0) != 0) {
            MediaUtils.createAudioUri(getApplicationContext(), File(outputPath!!), Environment.DIRECTORY_MUSIC + File.separator + "VideoConverter")
        } else {
            MediaUtils.createVideoUri(getApplicationContext(), File(outputPath!!), Environment.DIRECTORY_DCIM + File.separator + "VideoConverter")
        }

        outputUri = uri
    }

    fun releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock!!.isHeld) wakeLock?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Nulled so the next batch creates and acquires a fresh lock.
        this.wakeLock = null
    }

    override fun onDestroy() {
        releaseWakeLock()
        // Resets the shared flag so a later start intent can begin a new batch.
        isExporting = false
        super.onDestroy()
    }
    /**
     * Platform callback for when the foreground service's time limit runs out. Unlike the stop
     * action, it deletes only the current item's files and reports the batch as failed.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        cancelled = true
        conversionTask?.cancel()
        val current = exportList?.getOrNull(currentIndex)
        if (current != null) deleteFiles(current.exportPath, current.exportTempPath)
        deleteOutputUri()
        finishExport(isFailed = true)
    }


    fun finishExport(isFailed: Boolean) {
        // The list is published even when the batch failed.
        lastResult = exportList
        AviPlayerLauncher.putBoolean(this, "pref_is_export_failed", isFailed)
        AviPlayerLauncher.putBoolean(this, "pref_is_export_complete", true)
        // The activity is cast to ExportView without a check, so it must implement it. With no
        // VideoConverterApplication or no baseActivity, the outcome is kept only in lastResult and
        // the preferences.
        getApplication(this)?.let {
            val activity = it.baseActivity
            if (activity != null) {
                if (isFailed) (activity as ExportView).showLoading()
                else exportList?.let { list -> (activity as ExportView).showFileList(list) }
            }
        }

        releaseWakeLock()
        isExporting = false
        ServiceCompat.stopForeground(this@BatchExportService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun startConversion(item: CompressExportModel) {
        // Duration of the item that is starting now.
        currentDurationMs = item.totalDuration
        val options = ReconnectListener(9)
        val command = item.command
        val task = ExportTask(command, options, 0)
        // Kept so the stop and timeout paths can cancel it.
        conversionTask = task
        task.execute(y_2(8, this@BatchExportService, item), ErrorCallback(11), MultiHandler(this@BatchExportService, 12))
    }

    override fun onBind(intent: Intent?): IBinder? { return null }
}
