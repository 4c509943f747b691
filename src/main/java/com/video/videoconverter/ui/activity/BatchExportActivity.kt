/*
 * Shows the progress and the results of a batch export that runs in BatchExportService, and
 * decides what leaving the screen does. On a fresh launch onCreate resets the completion flags and
 * starts the foreground service with the list from the intent. When the activity is restored, it
 * stays only if a result is ready or an export is still running. The activity and the service
 * share state through the "video_maker_preference" flags pref_is_export_complete and
 * pref_is_export_failed and through BatchExportService.isExporting and lastResult, which onResume
 * reads to show either the file list or the loading state. The ExportView callbacks hand their UI
 * work to runOnUiThread, so they may be called from any thread.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import app.binding.batch.MainScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.custom_view.RenderingProgressBar
import com.video.videoconverter.service.BatchExportService
import app.proxy.AviPlayerLauncher
import app.util.CompatUtils
import app.ui.BatchExportAdListener
import app.export2.ExportView
import studio.AudioPlayerFragment
import crypto.Holder
import app.listeners.BatchExportCallback
import app.listeners.BatchExportClickListener
import app.listeners.DialogConfirmListener
import app.listeners.ProgressUpdater
import app.export3.CompressExportModel
import app.export3.IndexedList
import app.export3.MediaRecord
import app.binding.batchexport.ActionReceiver
import app.binding.batchexport.NativeAdLoader
import app.export.DispatchRunnable
import app.export.RunnableTask
import app.dialog.AppStateUtils

class BatchExportActivity : BaseActivity2<MainScreenBinding>(), ExportView {
    /**
     * Registered for "key_update_pro" near the end of onCreate and unregistered in onDestroy.
     */
    val actionReceiver = ActionReceiver(this, 3)

    /**
     * Set to true when the activity closes without an export of its own to follow, because one was
     * already running or because a restore found nothing to show. It suppresses the result check
     * in onResume and selects the leaving branch in initListeners.
     */
    @JvmField var exportFinished = false
    /**
     * Set to true only on restore, when a completed, non-failed export left a result in
     * BatchExportService.lastResult.
     */
    @JvmField var fromHistory = false
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so it sits in
     * a field initializer. The empty callback means the export goes on whether or not
     * notifications are allowed.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    /**
     * Holds the stop-confirmation dialog built in initListeners.
     */
    @JvmField var stopDialog: AlertDialog? = null
    @JvmField var exportedItems: ArrayList<CompressExportModel>? = null


    companion object {
        const val DEFAULT_INT = 0
        const val DEFAULT_MODE = 0
        const val STATE_NONE = 0
        const val defaultIndex = 0
    }

    /**
     * Every listed view must exist, but several are only checked for presence and never passed
     * into MainScreenBinding.
     */
    override fun createBinding(): MainScreenBinding {
        val view = layoutInflater.inflate(R.layout.activity_batch_export, null, false)
        // Views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.layout_ad
        val layoutAd = ViewBindings.findChildViewById<View>(view, R.id.layout_ad)
        if (layoutAd != null) {
            // The included ad layout gets its own binding, exposed to the rest of the class as
            // includedLayout.
            val includedLayout = Holder.bind(layoutAd)
            missingId = R.id.layout_container_native
            val frameContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_container_native)
            if (frameContainer != null) {
                missingId = R.id.layout_faster
                val linearContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_faster)
                if (linearContainer != null) {
                    missingId = R.id.lottieBox
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieBox) != null) {
                        missingId = R.id.main_container
                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.main_container) != null) {
                            missingId = R.id.progressBar
                            val progressBar =
                                ViewBindings.findChildViewById<RenderingProgressBar>(view, R.id.progressBar)
                            if (progressBar != null) {
                                missingId = R.id.rvCompressed
                                val rvCompressed = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCompressed)
                                if (rvCompressed != null) {
                                    missingId = R.id.text_h1_faster
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.text_h1_faster) != null) {
                                        missingId = R.id.text_h2_faster
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_h2_faster) != null) {
                                            missingId = R.id.textNumberCompress
                                            val textNumberCompress =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.textNumberCompress)
                                            if (textNumberCompress != null) {
                                                missingId = R.id.textProgress
                                                val textProgress =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.textProgress)
                                                if (textProgress != null) {
                                                    missingId = R.id.textVideoPath
                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textVideoPath) != null) {
                                                        missingId = R.id.toolbar
                                                        val toolbar =
                                                            ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                                        if (toolbar != null) {
                                                            missingId = R.id.tvCountCompress
                                                            val tvCountCompress =
                                                                ViewBindings.findChildViewById<TextView>(view, R.id.tvCountCompress)
                                                            if (tvCountCompress != null) {
                                                                missingId = R.id.tv_export
                                                                val tvExport =
                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_export)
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
                                                                                    missingId = R.id.view_text_progress
                                                                                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.view_text_progress) != null) {
                                                                                        // Reached only when all the lookups above have
                                                                                        // succeeded, and the layout root must be a
                                                                                        // ConstraintLayout.
                                                                                        return MainScreenBinding(
                                                                                            view as ConstraintLayout, includedLayout,
                                                                                            frameContainer, linearContainer, progressBar,
                                                                                            rvCompressed, textNumberCompress, textProgress,
                                                                                            toolbar, tvCountCompress, tvExport,
                                                                                            viewComplete, viewRendering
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
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as the nested checks above: missingId holds the id whose lookup first
        // returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun initViews() {
        // A mode of 0 is Context.MODE_PRIVATE.
        val sharedPreferences = getSharedPreferences(
            "video_maker_preference",
            DEFAULT_INT
        )
        // A missing key reads as 0, so the first run stores 1. The edit block commits
        // asynchronously with apply, the core-ktx default.
        sharedPreferences.edit { putInt("com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", sharedPreferences.getInt("com.audio.videoformat.formatchanger.videoconverter.pref_count_time_create_video", DEFAULT_INT) + 1)
        }


        binding.toolbar.setNavigationOnClickListener(

            BatchExportClickListener(this@BatchExportActivity, 0)

        )
        binding.linearContainer.setOnClickListener(

            BatchExportClickListener(this, 1)

        )

        // Pro users get the ad's secondary view hidden. Everyone else gets a native ad loaded into
        // layout_ad_native.
        if (isPro()) {
            (binding.includedLayout.secondary as View).visibility = View.GONE
        } else {
            val nativeAdLoader = NativeAdLoader(
                this,
                findViewById(R.id.layout_ad_native),
                R.layout.layout_ad_native
            )
            nativeAdLoader.loadAd()
            nativeAdLoader.listener = BatchExportAdListener(this)
        }

    }
    override fun initListeners() {
        // The exportFinished branch leaves at once, while a running export is only stopped after
        // confirmation.
        if (exportFinished) {
            val findFragmentById = supportFragmentManager.findFragmentById(R.id.main_container)
            // An AudioPlayerFragment in the main container is closed first by popping the back
            // stack, and the activity stays open.
            if (findFragmentById is AudioPlayerFragment) {
                AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())

                supportFragmentManager.popBackStack()
                return
            }
            if (isPro()) {
                finish()

            } else {
                // Non-pro users see an interstitial (cooldown getAdCooldown()), and the callback runs afterwards.
                showInterstitialThen(getAdCooldown(), BatchExportCallback(this, 1))
            }

        } else {
            // Leaving while the export runs asks for confirmation first
            stopDialog = AlertDialog.Builder(this).apply {
                setTitle(R.string.confirm)
                setMessage(R.string.msg_stop_export)
                setCancelable(false)
                setPositiveButton(R.string.stop, DialogConfirmListener(this@BatchExportActivity, 0))
                setNegativeButton(android.R.string.cancel, null)
            }.create()
            stopDialog?.show()
        }


    }

    fun setLinearContainerVisible(visible: Boolean) {
        binding.linearContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The name the result step (DispatchRunnable kind 11) uses: it hides the "faster" row once the
     * export is done.
     */
    fun setLoading(visible: Boolean) = setLinearContainerVisible(visible)

    /**
     * Example: a pro user gets both the native frame and the faster banner hidden, a
     * special-region user gets the frame only, and everyone else gets both shown.
     */
    fun refreshProViews() {
        when {
            isPro() -> {
                binding.frameContainer.visibility = View.GONE
                setLinearContainerVisible(false)
            }
            AppStateUtils.isSpecialRegion(this) -> {
                binding.frameContainer.visibility = View.VISIBLE
                setLinearContainerVisible(false)
            }
            else -> {
                binding.frameContainer.visibility = View.VISIBLE
                setLinearContainerVisible(true)
            }
        }
    }
    override fun showResult(result: MediaRecord) {
    }
    /**
     * runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
     */
    override fun showLoading() {
        runOnUiThread(RunnableTask(this, 17))
    }
    /**
     * The status code and the position out of total are passed unchanged to ProgressUpdater.
     */
    override fun updateStatus(status: Int, currentPosition: Int, total: Int) {
        runOnUiThread(ProgressUpdater(status,this, currentPosition, total))
    }
    override fun updateProgress(progress: Int) {
        runOnUiThread(Runnable {
            binding.progressBar.setProgress(progress)
        })
    }
    /**
     * The list is handed to the runnable as it is, not copied here.
     */
    override fun showFileList(list: ArrayList<*>) {
        runOnUiThread(DispatchRunnable(11, this, list))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means a fresh launch rather than a restore after the activity was
        // recreated.
        if (savedInstanceState == null) {
            // A value of -1 means the extra was missing, so the activity closes. Values other than
            // -1 and 1 start no export but still go on to the ad and receiver setup below.
            val intExtra = intent.getIntExtra("extra_render_type", -1)
            if (intExtra == -1) {
                finish()
                return
            }
            if (intExtra == 1) {
                try {
                    // A non-null extra of the wrong type throws ClassCastException, which the
                    // catch below logs.
                    val serializableExtra =
                        intent.getSerializableExtra("extra_render_model") as IndexedList?
                    if (serializableExtra == null) {
                        finish()
                        return
                    }

                    // Only one export may run at a time; a second request shows a toast and closes
                    // the activity with exportFinished set.
                    if (BatchExportService.isExporting) {
                        Toast.makeText(
                            this@BatchExportActivity,
                            R.string.msg_export_in_progress,
                            Toast.LENGTH_SHORT
                        ).show()
                        exportFinished = true
                        finish()
                        return
                    }
                    // Both flags are cleared before the service starts, so onResume cannot act on
                    // a previous export's outcome.
                    AviPlayerLauncher.putBoolean(this, "pref_is_export_complete", false)
                    AviPlayerLauncher.putBoolean(this, "pref_is_export_failed", false)
                    // startForegroundService is needed because the export must keep running while
                    // the app is in the background. On API 26 and newer the service has to call
                    // startForeground soon after it starts.
                    ContextCompat.startForegroundService(
                        this@BatchExportActivity,
                        Intent(this, BatchExportService::class.java).apply {
                            action = "action_start_compress_video"
                            putExtra("extra_compress_list", serializableExtra)
                        })
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. It is requested
                    // after the service has started, so the export does not wait for the answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                            this,
                            "android.permission.POST_NOTIFICATIONS"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                } catch (e: Exception) {
                    // Any failure is only logged, and the activity stays open.
                    e.printStackTrace()
                }
            }
        } else {
            // Restored: stay only if a finished result is available or the export still runs
            var canShowResult = false
            // A result counts only when complete is true, failed is false and lastResult is
            // non-null. A completed export whose result has been lost cannot be shown.
            if (
                getSharedPreferences("video_maker_preference",
                    DEFAULT_INT
                ).getBoolean("pref_is_export_complete", false) && !(getSharedPreferences("video_maker_preference",
                    DEFAULT_INT
                ).getBoolean("pref_is_export_failed", false))
            ) {
                if (BatchExportService.lastResult != null) {
                    canShowResult = true
                }
            }
            // Example: after a restore with no usable result and no export running, there is
            // nothing to display, so the activity closes and skips the registration below.
            if (!canShowResult && !BatchExportService.isExporting) {
                exportFinished = true
                finish()
                return
            }
            fromHistory = canShowResult

        }

        refreshProViews()

        val intentFilter = IntentFilter().apply {
            addAction("key_update_pro")
        }
        // On Android 13 and newer, registration goes through CompatUtils; older versions use
        // the plain call.
        if (AppStateUtils.isAndroid13OrNewer()) {
            CompatUtils.registerBatchExportReceiver(this, actionReceiver, intentFilter)
        } else {
            registerReceiver(actionReceiver, intentFilter)
        }
    }
    override fun onDestroy() {
        // The shared reference is cleared only if it still points here, so an activity that has
        // since registered itself is left in place.
        if (getVideoApp()?.baseActivity == this@BatchExportActivity) {
            getVideoApp()?.baseActivity = null
        }
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, which happens when onCreate returned early.
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            // The receiver may not have been registered
        }
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Each resume makes this activity the app's current base activity and turns ads back on.
        getVideoApp()?.baseActivity = this
        getVideoApp()?.adDisabled = false

        // Checked on every resume. A failed export shows the loading state, a successful one shows
        // the service's list, and a complete export with no list closes the activity.
        if (!exportFinished && getSharedPreferences("video_maker_preference",
                DEFAULT_INT
            ).getBoolean("pref_is_export_complete", false)
        ) {
            if ((getSharedPreferences("video_maker_preference",
                    DEFAULT_INT
                ).getBoolean("pref_is_export_failed", false))
            ) {
                showLoading()
            } else {
                val fileList = BatchExportService.lastResult
                if (fileList != null) {
                    showFileList(fileList)
                } else finish()
            }
        }
    }
    override fun onStop() {
        // Cleared on stop as well as on destroy, with the same ownership check, so a stopped
        // activity is never left as the base activity.
        if (getVideoApp()?.baseActivity == this@BatchExportActivity) {
            getVideoApp()?.baseActivity = null
        }
        super.onStop()
    }


}
