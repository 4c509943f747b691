/*
 * Shows the progress and result of a media export carried out by ExportService. On a first launch
 * onCreate starts the service with the model taken from the intent. After a recreation it checks
 * whether the service is still running and, if not, reads a saved flag to learn whether the export
 * finished. Progress and completion arrive through the ExportView callbacks, each of which moves
 * to the UI thread before touching the binding. The exportComplete flag is the shared state:
 * showResult and the restore path set it, and initListeners reads it to choose between leaving the
 * screen and confirming a stop.
 */
package com.video.videoconverter.ui.activity

import app.binding.batchexport.NativeAdLoader
import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.custom_view.RenderingProgressBar
import com.video.videoconverter.provider.VideoConverterApplication
import com.video.videoconverter.service.ExportService
import app.binding.batch.ListScreenBinding
import crypto.Holder
import app.export2.ExportView
import app.export3.ExportModel
import app.export3.MediaRecord
import studio.AudioPlayerFragment
import app.dialog.AppStateUtils
import app.export.DispatchRunnable

class ExportActivity : BaseActivity2<ListScreenBinding>(), ExportView {

    /**
     * Starts false and becomes true only in showResult or when the restore path finds the saved
     * completion flag. Once true, it stays true for the rest of this instance.
     */
    @JvmField var exportComplete = false

    /**
     * Null until showResult delivers a record in this instance; a restored instance leaves it null
     * even when exportComplete is true.
     */
    @JvmField var exportCallback: MediaRecord? = null

    @JvmField var stopDialog: AlertDialog? = null

    /**
     * Inflates the layout without a parent and checks the required children in a fixed order.
     * missingId is updated before each lookup, so the first absent view is the one named in the
     * exception. For example, if toolbar is missing, the chain falls through with missingId equal
     * to R.id.toolbar. main_container, textNumberCompress, textVideoPath, view_progress and
     * viewProgress are only checked for presence and are not passed to the binding.
     */
    override fun createBinding(): ListScreenBinding {
        val view = layoutInflater.inflate(R.layout.activity_export, null, false)
        var missingId = R.id.layout_ad
        val layoutAd = ViewBindings.findChildViewById<View>(view, R.id.layout_ad)
        if (layoutAd != null) {
            val includedLayout = Holder.bind(layoutAd)
            missingId = R.id.main_container
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.main_container) != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<RenderingProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.rvCompressed
                    val rvCompressed = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCompressed)
                    if (rvCompressed != null) {
                        missingId = R.id.textNumberCompress
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textNumberCompress) != null) {
                            missingId = R.id.textProgress
                            val textProgress = ViewBindings.findChildViewById<TextView>(view, R.id.textProgress)
                            if (textProgress != null) {
                                missingId = R.id.textVideoPath
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textVideoPath) != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        missingId = R.id.tvCountCompress
                                        val tvCountCompress =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.tvCountCompress)
                                        if (tvCountCompress != null) {
                                            missingId = R.id.tv_export
                                            val tvExport = ViewBindings.findChildViewById<TextView>(view, R.id.tv_export)
                                            if (tvExport != null) {
                                                missingId = R.id.viewComplete
                                                val viewComplete =
                                                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.viewComplete)
                                                if (viewComplete != null) {
                                                    missingId = R.id.view_progress
                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_progress) != null) {
                                                        missingId = R.id.viewProgress
                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.viewProgress) != null) {
                                                            missingId = R.id.viewRendering
                                                            val viewRendering =
                                                                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.viewRendering)
                                                            if (viewRendering != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // top-level element of activity_export must be a
                                                                // ConstraintLayout or the cast throws.
                                                                return ListScreenBinding(
                                                                    view as ConstraintLayout,
                                                                    includedLayout,
                                                                    progressBar,
                                                                    rvCompressed,
                                                                    textProgress,
                                                                    toolbar,
                                                                    tvCountCompress,
                                                                    tvExport,
                                                                    viewComplete,
                                                                    viewRendering
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into its "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Does nothing on a first launch because the bundle is null. On recreation, a running
     * ExportService means the export is still in progress, so exportComplete stays false. Only
     * when the service is gone is the saved completion flag consulted.
     */
    private fun restoreExportUiIfNeeded(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return

        // Check service còn chạy không
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE as the limit asks for the whole list, and services are matched by their
        // fully qualified class name.
        val isServiceRunning = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == ExportService::class.java.name }

        if (!isServiceRunning) {
            val prefs = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
            // The default of false means a missing key counts as not finished.
            if (prefs.getBoolean("pref_is_export_complete", false)) {
                exportComplete = true
                val path = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
                    .getString("pref_video_path_exported", null)
            }
        }
    }

    /**
     * A missing render type reads as the default -1 and closes the activity. Only type 1 starts an
     * export, and it also closes the activity when the serializable model is absent. Any other
     * type leaves the activity open without starting the service.
     */
    private fun extractExportModel() {
        intent.getBooleanExtra("extra_show_full_ad", false)

        val type = intent.getIntExtra("extra_render_type", -1)

        if (type == -1) {
            finish()
            return
        }

        if (type == 1) {
            val model = intent.getSerializableExtra("extra_render_model") as ExportModel?
            if (model == null) {
                finish()
                return
            }

            val prefs = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
            // The completion flag is cleared before the service starts. A later restore then
            // cannot take an earlier export's result for this one. apply writes in the background.
            prefs.edit().putBoolean("pref_is_export_complete", false).apply()

            // This local intent shadows the activity's intent property for the rest of the block;
            // action and the extra are set on the new service intent.
            val intent = Intent(this, ExportService::class.java).apply {
                action = "action_start_export_video"
                putExtra("extra_export_model", model)
            }
            startService(intent)
        }
    }

    /**
     * Increments a counter kept in the same preferences file. A missing key reads as 0, so the
     * first call stores 1. It runs on every call to initViews.
     */
    private fun trackResumeCount() {
        val prefs = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
        val count = prefs.getInt("com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", 0)
        getSharedPreferences("video_maker_preference", MODE_PRIVATE)
            .edit()
            .putInt("com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", count + 1)
            .apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring runs first, and extraction is skipped on recreation, so a recreated screen
        // never starts the service a second time.
        restoreExportUiIfNeeded(savedInstanceState)
        if (savedInstanceState == null) {
            extractExportModel()
        }
    }

    override fun initViews() {
        trackResumeCount()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Pro users get the ad container's secondary view hidden; everyone else gets a native ad
        // loaded into layout_ad_native.
        if (isPro()) {
            (binding.includedLayout.secondary as View).visibility = View.GONE
        } else {
            val container = findViewById<FrameLayout>(R.id.layout_ad_native)
            NativeAdLoader(this, container, R.layout.layout_ad_native).apply {
                load()
                contextHolder = { }
            }
        }
    }

    /**
     * Acts as soon as it is called. When the export is complete, an AudioPlayerFragment shown in
     * main_container is popped first and the method returns. Otherwise pro users leave at once,
     * and others leave after the interstitial. When the export is not complete, it builds and
     * shows a dialog that cannot be cancelled: Stop ends the service and the activity, and Cancel
     * only dismisses.
     */
    override fun initListeners() {

        if (exportComplete) {

            val fragment =
                supportFragmentManager.findFragmentById(R.id.main_container)

            if (fragment is AudioPlayerFragment) {
                AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
                supportFragmentManager.popBackStack()
                return
            }

            if (isPro()) {
                finish()
                return
            }

            // finish is handed over as the callback, so the activity closes when
            // showInterstitialThen invokes it rather than right away.
            showInterstitialThen(getAdCooldown()) { finish() }
            return
        }

        // ===== Chưa export xong → confirm stop =====
        stopDialog = AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.msg_stop_export)
            .setCancelable(false)
            .setPositiveButton(R.string.stop) { _, _ ->
                startService(Intent(this, ExportService::class.java).setAction("action_stop_render_slideshow"))
                // The stop action is sent before finish, so the service cancels the run even though
                // this screen is closing.
                finish()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // The dialog is kept in stopDialog after being shown, so it stays reachable
        // from the activity.
        stopDialog?.show()
    }

    override fun onDestroy() {
        stopDialog?.dismiss()
        super.onDestroy()
    }

    override fun updateProgress(progress: Int) {
        // Callers may be on any thread. runOnUiThread posts the update, or runs it at once when
        // already on the main thread, and the percent is passed on unchanged.
        runOnUiThread(app.ui.ExportProgressRunnable(progress, this))
    }

    override fun showResult(mediaRecord: MediaRecord) {
        // The flag and record are set inside the UI runnable, so code on the main thread sees them
        // together with the view switch.
        runOnUiThread {

            exportComplete = true
            exportCallback = mediaRecord

            // Because this already runs on the UI thread, the nested runOnUiThread runs
            // immediately. The bar therefore shows 100 before the rendering panel is hidden.
            updateProgress(100)

            binding.overlayLayout.visibility = View.GONE

            binding.bottomLayout.visibility = View.VISIBLE
        }
        // The result row (play, open with, share, detail), the share menu and the save count.
        runOnUiThread(DispatchRunnable(12, this, mediaRecord))
    }

    override fun updateStatus(status: Int, count: Int, total: Int) {
    }

    override fun showFileList(videoPaths: ArrayList<*>) {
    }

    /**
     * Makes the rendering panel visible; showResult later hides it and reveals viewComplete.
     */
    override fun showLoading() {
        runOnUiThread {
            binding.overlayLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Registers this screen as the application's current activity and resets adDisabled to false
     * on every resume. The type check skips this when the application is another class.
     */
    override fun onResume() {
        super.onResume()
        val app = application
        if (app is VideoConverterApplication) {
            app.baseActivity = this
            app.adDisabled = false
        }
    }

    override fun onStop() {
        val app = application
        if (app is VideoConverterApplication) {
            // Cleared before super.onStop so the application no longer holds this activity once it
            // is stopped.
            app.baseActivity = null
        }
        super.onStop()
    }

    companion object {
        const val STATE_IDLE = 0
        const val DEFAULT_VALUE = 0
        const val defaultIndex = 0
    }
}
