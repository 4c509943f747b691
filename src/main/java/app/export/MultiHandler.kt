/*
 * One handler type serves many unrelated listener interfaces. Each method casts `target` to the
 * type it needs, and `kind` picks the branch where one interface has several uses, such as menu
 * clicks, execute, onResult, purchase updates and player events. No state is shared between
 * methods, and the handler keeps nothing of its own beyond target and kind. The work ranges from
 * event-store database jobs and an HTTP upload of gzipped JSON to track-list building, export
 * progress notifications and remote-config settings. The one rule is that the target's runtime
 * type must match the branch that runs, or the cast throws ClassCastException.
 */
package app.export

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import analytics.EventCounters
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import androidx.core.app.NotificationManagerCompat
import backend.BackendResponse
import backend.CctBackend
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import builders.MetricsBuilder
import app.listeners.BatchExportCallback
import app.listeners.ExportCallback
import codec.CodecScorer
import collect.ArrayBackedList
import collect.CapacityPolicy
import collect.Checks
import collect.EventSink
import collect.ListSupport
import com.android.billingclient.api.Purchase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.provider.VideoConverterApplication
import com.video.videoconverter.service.BatchExportService
import com.video.videoconverter.ui.activity.BatchExportActivity
import com.video.videoconverter.ui.activity.ExportActivity
import com.video.videoconverter.ui.activity.PremiumActivity
import config.CursorCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.datatransport.runtime.TransportContext
import com.google.firebase.encoders.EncodingException
import event.EventItem
import ffmpeg.SessionStatistics
import ffmpeg.SessionStatisticsCallback
import studio.AudioConverterFragment
import studio.VideoConverterFragment
import studio.VideoExtractFragment
import app.media.MediaUtils
import logging.LogUtil
import com.google.android.datatransport.runtime.util.PriorityMapping
import media.PlayerEvent
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import persistence.CleanupOperation
import persistence.EventStore
import app.export2.ExportView
import com.video.videoconverter.models.AudioData
import app.dialog.AdHolder
import remoteconfig.ConfigContainer
import remoteconfig.ConfigParser
import remoteconfig.ConfigValue
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import runtime.ValueBuilder
import scheduling.Uploader
import scheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import taskutil.TaskFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import trackselection.TrackEntry
import trackselection.TrackInfoFactory
import util.ItemConsumer
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class MultiHandler(val target: Any, val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener, PurchasesUpdatedListener, ListenerSet.Event<Any>, SessionStatisticsCallback, Toolbar.OnMenuItemClickListener,
    CodecScorer, SuccessContinuation<Any, Any>, ActivityResultCallback<ActivityResult>, TrackInfoFactory, ItemConsumer, OnCompleteListener<Any>, SynchronizationGuard.CriticalSection<Any?> {

    constructor(collector: AnalyticsListener.EventTime, target: Any, kind: Int) : this(target, kind)

    /**
     * Only the home item reacts. Kind 13 routes through BatchExportActivity with
     * BatchExportCallbacks, and every other kind treats the target as ExportActivity with
     * ExportCallbacks.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            13 -> {
                if (item.itemId == R.id.item_home) {
                    val activity = target as BatchExportActivity
                    activity.showInterstitialThen(
                        activity.getAdCooldown(),
                        BatchExportCallback(activity, 0) as (Boolean) -> Unit
                    )
                }
            }

            else -> {
                if (item.itemId == R.id.item_home) {
                    val activity = target as ExportActivity
                    activity.showInterstitialThen(
                        activity.getAdCooldown(),
                        ExportCallback(activity, 1) as (Boolean) -> Unit
                    )
                }
            }
        }
        return true
    }

    /**
     * Scores a codec 1 only when its MIME type equals the format's sample MIME type or the
     * alternative from CodecUtil, and isFormatSupported also accepts the format; every other codec
     * scores 0.
     */
    override fun score(o1: Any): Int {
        val codecInfo = o1 as MediaCodecInfo
        val format = target as Format
        val mimeType = codecInfo.mimeType
        if (mimeType == format.sampleMimeType || mimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)) {
            if (codecInfo.isFormatFunctionallySupported(format)) {
                return 1
            }
        }
        return 0
    }

    override fun accept(o1: Any) {
        val item = o1 as EventItem
        val sink = target as EventSink
        sink.deliver(item)
    }

    /**
     * Kind 26 reads dropped-event counts into ClientMetrics. Kind 27 deletes old events, kind 28
     * resets the drop counters and stamps the upload time, and any other kind reschedules every
     * transport context that still has events.
     */
    override fun execute(): Any? {
        when (kind) {
            26 -> {
                val store = target as EventStore
                val metricsBuilder = MetricsBuilder(11, false)
                metricsBuilder.window = null
                metricsBuilder.logSourceMetrics = ArrayList()
                metricsBuilder.globalMetrics = null
                metricsBuilder.appNamespace = ""
                // This map and the metrics builder are handed to the cursor callback, which fills
                // them while rows are read.
                val hashMap = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // setTransactionSuccessful runs only if readCursor returns normally, and
                // endTransaction in the finally block always runs, so a failed read rolls back.
                database.beginTransaction()
                val metrics = try {
                    val result = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorCallback(5, store, hashMap, metricsBuilder)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            27 -> {
                val store = target as EventStore
                // The cutoff is now minus the clean-up age. For example, a clock at 1,000,000 ms
                // with an age of 600,000 ms gives 400,000 ms.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                // The cleanup runs inside the store's transaction helper, and its Int result is
                // passed straight back to the caller.
                return store.inTransaction(CleanupOperation(store, cutoff)) as Int
            }

            28 -> {
                val store = (target as Uploader).metricsStore as EventStore
                val database = store.getDatabase()
                // Deleting the drop records and updating the upload timestamp share one
                // transaction, so either both take effect or neither does.
                database.beginTransaction()
                try {
                    val compileStatement =
                        database.compileStatement("DELETE FROM log_event_dropped")
                    compileStatement.execute()
                    val compileStatement2 =
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                    compileStatement2.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as WorkInitializer
                val database = (initializer.store as EventStore).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    // The join with events keeps only contexts that have at least one stored
                    // event, and DISTINCT lists each such context once.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    val result = try {
                        val list = ArrayList<TransportContext>()
                        while (cursor.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                            val extras = cursor.getString(3)
                            // A null extras column gives a null payload; otherwise the stored text
                            // is Base64-decoded with the default flags.
                            builder.setExtras(if (extras == null) null else Base64.decode(extras, 0))
                            list.add(builder.build())
                        }
                        list
                    } finally {
                        // The cursor is closed even if building a context throws, and that happens
                        // before the transaction ends.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling starts only after the transaction has closed, so the database is no
                // longer locked by this read.
                for (transportContext in contexts) {
                    initializer.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    @Throws(IOException::class)
    fun send(request: ValueBuilder): BackendResponse {
        val backend = target as CctBackend
        val logger = LogUtil.tagFor("CctTransportBackend")
        val loggable = Log.isLoggable(logger, Log.INFO)
        val url = request.target as URL
        if (loggable) {
            Log.i(logger, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the
        // backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed here, so a 3xx answer reaches the status check below and is
        // returned with its Location for the caller.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.1.8")
        )
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The request's option holds an API key, and the header is sent only when that key is
        // non-null.
        val str = request.option as String?
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes the gzip trailer,
            // and then the connection's output stream.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val dataEncoder = backend.dataEncoder
                    val batchedRequest = request.payload as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    dataEncoder.encode(batchedRequest, writer)
                    // The BufferedWriter is never closed, so this flush is what pushes its
                    // buffered JSON into the gzip stream before use closes it.
                    writer.flush()
                }
            }
        } catch (e: ConnectException) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return BackendResponse(500, null, 0L)
        } catch (e3: EncodingException) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return BackendResponse(400, null, 0L)
        } catch (e4: IOException) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return BackendResponse(400, null, 0L)
        }
        // Reading the response code waits for the server's reply to the body written above.
        val responseCode = httpURLConnection.responseCode
        val logger2 = LogUtil.tagFor("CctTransportBackend")
        if (Log.isLoggable(logger2, Log.INFO)) {
            Log.i(logger2, String.format("Status Code: %d", responseCode))
        }
        LogUtil.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        LogUtil.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return BackendResponse(
                responseCode,
                URL(httpURLConnection.getHeaderField("Location")),
                0L
            )
        }
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.inputStream
        inputStream.use {
            // The body is decompressed only when the server labels it gzip; otherwise it is parsed
            // as it arrived.
            val inputStream2 = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            inputStream2.use {
                // Closing the possibly wrapped stream here also releases the raw stream, which the
                // outer use closes too.
                return BackendResponse(
                    responseCode,
                    null,
                    LogResponse.fromJson(BufferedReader(InputStreamReader(inputStream2))).nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * Builds one TrackEntry per track in the group, pairing track index i with support[i], so
     * support must have at least group.length entries. Storage starts at 4 slots and grows on
     * demand; for example, the fifth entry asks CapacityPolicy.grow(4, 5) for a larger array.
     */
    override fun createTrackInfos(rendererIndex: Int, group: TrackGroup, support: IntArray): ArrayBackedList {
        Checks.requireNonNegative(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var size = 0
        for (index in 0 until group.length) {
            val formatSupport = support[index]
            val parameters = target as DefaultTrackSelector.Parameters
            val entry = TrackEntry(rendererIndex, group, index, parameters, formatSupport)
            val needed = size + 1
            if (items.size < needed) {
                items = Arrays.copyOf(items, CapacityPolicy.grow(items.size, needed))
            }
            items[size] = entry
            size++
        }
        // Only the first size slots hold entries; any slots left over from growth stay null and
        // lie outside the list.
        return ListSupport.fromArray(size, items)
    }

    /**
     * The paywall opened before an export has closed; nothing happens unless the fragment is
     * still added. Kind 19 starts the audio converter's batch export, kind 20 starts the extract
     * fragment's prepared export if there is one, and any other kind starts the video
     * converter's batch export.
     */
    override fun onActivityResult(o1: ActivityResult) {
        when (kind) {
            19 -> {
                val fragment = target as AudioConverterFragment
                if (fragment.isAdded) {
                    fragment.startBatchExport(fragment.formatList)
                }
            }

            20 -> {
                val fragment = target as VideoExtractFragment
                if (fragment.isAdded) {
                    val selectedItem = fragment.renderModel
                    if (selectedItem != null) {
                        fragment.startExport(selectedItem)
                    }
                }
            }

            else -> {
                val fragment = target as VideoConverterFragment
                if (fragment.isAdded) {
                    fragment.launchBatchExport(fragment.selectedItems)
                }
            }
        }
    }

    override fun onStatistics(statistics: SessionStatistics) {
        val batchExportService = target as BatchExportService
        val totalDuration = batchExportService.currentDurationMs
        if (totalDuration > 0L) {
            // Progress is encoding time over total duration. For example, 45,000 of 90,000 gives
            // 0.5 × 100 = 50, and values outside 1 to 100 are dropped.
            val percent = (statistics.time.toFloat() / totalDuration * 100).toInt()
            if (1 <= percent && percent < 101) {
                var application: VideoConverterApplication? = null
                // Notifications need a running service with notifications enabled, and they are
                // limited to one per second except at 100 percent, so the final state is always
                // posted.
                if (!batchExportService.cancelled && NotificationManagerCompat.from(batchExportService).areNotificationsEnabled()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - batchExportService.lastNotifyTime >= 1000L || percent >= 100) {
                        batchExportService.lastNotifyTime = currentTimeMillis
                        val paths = batchExportService.exportList
                        // A null paths list counts as a single file, and the index is shown
                        // one-based, so index 0 of 3 reads as 1 of 3.
                        val total = paths?.size ?: 1
                        val string = batchExportService.getString(
                            R.string.notification_video_progress,
                            batchExportService.currentIndex + 1,
                            total
                        )
                        try {
                            val notification = MediaUtils.createExportProgressNotification(
                                string,
                                percent,
                                batchExportService.notificationManager,
                                batchExportService
                            ).build()
                            // Because the notification id is fixed, each update replaces the
                            // previous progress notification instead of adding a new one.
                            batchExportService.notificationManager.notify(1001, notification)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
                if (batchExportService.application is VideoConverterApplication) {
                    application = batchExportService.application as VideoConverterApplication
                }
                if (application != null) {
                    // The activity update is not throttled, and whatever activity is current must
                    // implement ExportView or the cast throws.
                    val activity = application.baseActivity
                    if (activity != null) {
                        (activity as ExportView).updateStatus(
                            percent,
                            batchExportService.currentIndex + 1,
                            batchExportService.exportList?.size ?: 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 1 serves ProdActivity and any other kind serves PremiumActivity. A response code of 0
     * passes every non-null purchase to the purchase manager, skipped if that manager is null, and
     * any other code records a FirebaseAnalytics event instead.
     */
    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        when (kind) {
            1 -> {
                val prodActivity = target as ProdActivity
                if (result.responseCode == 0) {
                    if (list != null) {
                        val it = list.iterator()
                        while (true) {
                            if (!it.hasNext()) {
                                break
                            }
                            val next = it.next()
                            if (next != null) {
                                prodActivity.billingManager?.acknowledgePurchase(next)
                            }
                        }
                    }
                } else {
                    try {
                        FirebaseAnalytics.getInstance(prodActivity).logEvent(
                            "vc_event_prod_not_buy",
                            null as Bundle?
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val premiumActivity = target as PremiumActivity
                if (result.responseCode == 0) {
                    if (list != null) {
                        val it2 = list.iterator()
                        while (true) {
                            if (!it2.hasNext()) {
                                break
                            }
                            val next2 = it2.next()
                            if (next2 != null) {
                                premiumActivity.billingManager?.acknowledgePurchase(next2)
                            }
                        }
                    }
                } else if (premiumActivity.closingOnBack) {
                    try {
                        FirebaseAnalytics.getInstance(premiumActivity).logEvent(
                            "vc_event_premium_not_buy_on_back",
                            null as Bundle?
                        )
                    } catch (e3: java.lang.Exception) {
                        e3.printStackTrace()
                    }
                } else {
                    try {
                        FirebaseAnalytics.getInstance(premiumActivity).logEvent(
                            "vc_event_premium_not_buy",
                            null as Bundle?
                        )
                    } catch (e5: java.lang.Exception) {
                        e5.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Kinds 2 to 6 forward the target to the matching PlayerListener callback, and kind 7 stores
     * it as the counters' last event. Any other kind adds decoder stats to the running totals.
     */
    override fun invoke(o1: Any) {
        when (kind) {
            2 -> (o1 as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            3 -> (o1 as Player.Listener).onTracksChanged(target as Tracks)
            4 -> (o1 as Player.Listener).onCues(target as CueGroup)
            // Kind 5 reads the metadata from the player when the event is delivered, not when
            // this handler was created.
            5 -> (o1 as Player.Listener).onMediaMetadataChanged((target as Player).mediaMetadata)
            6 -> (o1 as Player.Listener).onPlaybackParametersChanged(target as PlaybackParameters)
            7 -> (o1 as EventCounters).lastEvent = target as PlayerEvent?
            else -> {
                val counters = o1 as EventCounters
                val droppedFrameTotal = counters.droppedFrameTotal
                val stats = target as DecoderCounters
                // Totals add up across calls; for example, 10 dropped so far plus 3 in these stats
                // stores 13.
                counters.droppedFrameTotal = droppedFrameTotal + stats.droppedBufferCount
                counters.skippedFrameTotal += stats.skippedOutputBufferCount
            }
        }
    }

    /**
     * The incoming result is ignored, and the continuation always yields an already completed task
     * holding the config container.
     */
    override fun then(o1: Any?): Task<Any> {
        return TaskFactory.completed<Any>(target as ConfigContainer)
    }

    /**
     * Copies remote-config values into settings only when the task succeeded; on failure settings
     * stay as they were. A config value whose source is 0 counts as unset, and each setting then
     * falls back to its default.
     */
    override fun onComplete(it: Task<Any>) {
        val successful = it.isSuccessful()
        val settings = target as AdHolder
        if (successful) {
            val timeConfig = settings.ad
            var loadingValue: ConfigValue? = null
            val fullAdTime: Long
            if (timeConfig != null) {
                var value: ConfigValue? = timeConfig.getValue("vc_key_time_show_full_ad")
                if (value!!.source == 0) {
                    value = null
                }
                fullAdTime = if (value != null) value.asLong() else 30L
            } else {
                fullAdTime = 30L
            }
            // A negative full-ad time is clamped to 0 before narrowing to Int; for example, -5
            // becomes 0 and 45 stays 45.
            settings.loadState = (if (fullAdTime < 0L) 0L else fullAdTime).toInt()
            settings.ad?.getBoolean("key_show_native_or_banner")
            settings.ad?.getString("key_native_lang_id")
            val subConfig = settings.ad
            // Without a remote config the product subscription id falls back to the built-in
            // default.
            settings.label = if (subConfig != null) subConfig.getString("key_prod_sub_id") else "sub_1_year_off"
            var showLoadingAd = true
            val bannerConfig = settings.ad
            settings.isLoaded =
                if (bannerConfig != null) bannerConfig.getBoolean("vc_key_use_collapse_banner") else true
            val languageConfig = settings.ad
            settings.isShown = if (languageConfig != null) languageConfig.getBoolean("vc_show_language") else false
            val countConfig = settings.ad
            val countShowAd: Long
            if (countConfig != null) {
                var value: ConfigValue? = countConfig.getValue("vc_key_count_show_ad")
                if (value!!.source == 0) {
                    value = null
                }
                countShowAd = if (value != null) value.asLong() else 3L
            } else {
                countShowAd = 3L
            }
            // The ad count never drops below 1; a configured 0 or a negative value is stored as 1.
            settings.timestamp = if (countShowAd < 1L) 1L else countShowAd
            val loadingConfig = settings.ad
            // The loading-ad flag defaults to true. When a set value is present, text matching
            // TRUE_PATTERN keeps it true and text matching FALSE_PATTERN sets false.
            if (loadingConfig != null) {
                val value = loadingConfig.getValue("vc_show_loading_ad")
                if (value.source != 0) {
                    loadingValue = value
                }
                if (loadingValue != null) {
                    val source = loadingValue.source
                    if (source != 0) {
                        // The trim drops every leading and trailing character up to and including
                        // space, control characters included, before the pattern match.
                        val text = (if (source == 0) "" else loadingValue.stringValue).trim { c -> c <= ' ' }
                        if (!ConfigParser.TRUE_PATTERN.matcher(text).matches()) {
                            if (!ConfigParser.FALSE_PATTERN.matcher(text).matches()) {
                                // Text matching neither pattern throws out of onComplete after the
                                // earlier settings were already written, and showLoadingAd is then
                                // left unchanged.
                                throw IllegalArgumentException("[Value: $text] cannot be converted to a boolean.")
                            }
                            showLoadingAd = false
                        }
                    } else {
                        showLoadingAd = false
                    }
                }
            }
            settings.isEnabled = showLoadingAd
        }
    }

    /**
     * Consent update failures are handed straight to the ConsentCallbacks target.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        (target as ConsentInformation.OnConsentInfoUpdateFailureListener).onConsentInfoUpdateFailure(error)
    }
}
