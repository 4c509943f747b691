/*
 * Screen for picking audio files: it inflates and checks its layout, lists audio folders and their
 * tracks, and keeps a horizontal strip of the tracks picked so far. Taps in the track list go
 * through addSelectedAudio or removeSelectedAudio, which keep the isSelected flags in audioAdapter
 * and the contents of selectedAudioAdapter in step, and then refresh the Apply label and the
 * strip's visibility. Users who are not premium can pick at most two tracks; a third pick opens an
 * upgrade overlay inside the root layout, and isUpgradeBannerShown tracks it. Non-premium users
 * also get a banner ad and an interstitial. Files picked from outside the screen come back through
 * onActivityResult and are loaded in a background job that onDestroy cancels.
 */
package com.video.videoconverter.ui.select_media

import dramerex.gt
import dramerex.io0
import dramerex.vq1
import dramerex.xb3

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.ItemPickerAdapter
import app.adapter.MediaListAdapter
import app.adapter.SelectionAdapter
import app.ads2.AdCallback
import app.ads2.AdCloseAction
import app.ads2.AdCloseHandler
import app.ads2.BannerAdLoader
import app.ads2.InterstitialManager
import app.billing2.BillingWrapper
import app.binding.batch.PremiumDialogBinding
import app.binding.batch.SelectAudioBinding
import app.binding.batchexport.ActionReceiver
import callbacks.ContextHolder
import com.google.android.gms.ads.AdSize
import com.video.videoconverter.provider.VideoConverterApplication
import app.dialog.AppStateUtils
import app.export.DispatchRunnable
import app.media.dispatch.MultiTypeDispatcher
import app.media.loader.AudioFolderLoader
import app.media.loader.PlayerState
import app.media.loader.SelectAudioCallbacks
import app.media.loader.SelectAudioClickListener
import app.media.loader.SelectionMode
import app.util.BatchExportPresenter
import app.util.CompatUtils

import kotlin.jvm.internal.Ref

import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.models.AudioData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import studio.AudioConverterFragment

class SelectAudioActivity : BaseActivity2<SelectAudioBinding>(), View.OnClickListener {

    /**
     * Adapter for the folder list; initViews attaches SelectAudioCallbacks(this, 2) as its
     * listener before binding it to rvFolder.
     */
    @JvmField val folderAdapter = SelectionAdapter(0)
    /**
     * Adapter for the tracks of the current folder; the two selection methods find its items by
     * path and flip their isSelected flags.
     */
    @JvmField val audioAdapter: MediaListAdapter =
        MediaListAdapter(this, SelectAudioCallbacks(this, 3), 1)
    /**
     * Presenter handed to loadInterstitialAd as the callback for both the close handler and the
     * AdCloseAction (kind 4).
     */
    @JvmField val adLoadCallback = BatchExportPresenter(this, 18)
    /**
     * True while the upgrade overlay is attached as the last child of binding.main;
     * removeUpgradeDialog relies on that position, and initListeners does nothing while the flag
     * is set.
     */
    var isUpgradeBannerShown: Boolean = false
    /**
     * The track the user tried to add when the free limit was reached, kept so it can still be
     * added after the overlay is dealt with.
     */
    @JvmField var pendingAudio: AudioData? = null

    /**
     * Premium state read once in initViews; onAudioSelected also checks isPro() at pick time,
     * because this value can be stale.
     */
    var isProUser: Boolean = false
    /**
     * Set to MULTI_SELECT when the free limit blocks a pick.
     */
    @JvmField var selectionMode: SelectionMode? = SelectionMode.NONE
    /**
     * Listens for the "key_update_pro" broadcast; it is registered in initViews and unregistered
     * in onDestroy.
     */
    val proUpdateReceiver: ActionReceiver = ActionReceiver(this, 7)
    /**
     * Holds the tracks picked so far, in pick order; its item count drives the Apply label and the
     * free limit.
     */
    @JvmField val selectedAudioAdapter: ItemPickerAdapter = ItemPickerAdapter(
        SelectAudioCallbacks(
            this,
            0
        ),
        0
    )

    @JvmField var progressDialog: AlertDialog? = null
    /**
     * Background job for a file returned to onActivityResult; a new result cancels a job that is
     * still running, so only one file load runs at a time.
     */
    var fileLoadJob: Job? = null
    /**
     * Another job that onDestroy cancels and clears together with fileLoadJob.
     */
    @JvmField var pendingJob: Job? = null

    /**
     * Builds the binding by hand: each required child is looked up in turn, and missingId is set
     * to the id about to be searched before each lookup. If any lookup returns null, control falls
     * through the nested ifs to the throw below, and the error names the first view that was
     * missing. Some views, such as layoutToolbar, main_container, text_press and view_selected,
     * are only checked to exist and are not stored. The root is passed twice, once as the root and
     * once as the main field.
     */
    override fun createBinding(): SelectAudioBinding {
        val view = layoutInflater.inflate(R.layout.activity_select_audio, null, false)
        // Id of the view whose lookup failed, reported when a required view is missing
        var missingId = R.id.iv_arrow
        val ivArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow)
        if (ivArrow != null) {
            missingId = R.id.iv_exit
            val ivExit = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_exit)
            if (ivExit != null) {
                missingId = R.id.iv_folder
                val ivFolder = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_folder)
                if (ivFolder != null) {
                    missingId = R.id.layout_banner_ad_audio
                    val layoutBannerAdAudio =
                        ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_banner_ad_audio)
                    if (layoutBannerAdAudio != null) {
                        missingId = R.id.layout_show_folder
                        val layoutShowFolder =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_show_folder)
                        if (layoutShowFolder != null) {
                            missingId = R.id.layoutToolbar
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutToolbar) != null) {
                                missingId = R.id.main_container
                                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.main_container) != null) {
                                    // The inflated root must itself be a ConstraintLayout; the
                                    // upgrade overlay is later inflated into it and removed from
                                    // it.
                                    val main = view as ConstraintLayout
                                    missingId = R.id.progressBar
                                    val progressBar =
                                        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                                    if (progressBar != null) {
                                        missingId = R.id.rv_audio
                                        val rvAudio =
                                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_audio)
                                        if (rvAudio != null) {
                                            missingId = R.id.rvAudiosSelected
                                            val rvAudiosSelected =
                                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAudiosSelected)
                                            if (rvAudiosSelected != null) {
                                                missingId = R.id.rvFolder
                                                val rvFolder =
                                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFolder)
                                                if (rvFolder != null) {
                                                    missingId = R.id.text_ad_loading
                                                    val textAdLoading =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.text_ad_loading)
                                                    if (textAdLoading != null) {
                                                        missingId = R.id.text_press
                                                        if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                                view,
                                                                R.id.text_press
                                                            ) != null
                                                        ) {
                                                            missingId = R.id.text_start
                                                            val textStart =
                                                                ViewBindings.findChildViewById<TextView>(view, R.id.text_start)
                                                            if (textStart != null) {
                                                                missingId = R.id.tv_folder
                                                                val tvFolder =
                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_folder)
                                                                if (tvFolder != null) {
                                                                    missingId = R.id.viewNoMedia
                                                                    val viewNoMedia =
                                                                        ViewBindings.findChildViewById<LinearLayout>(
                                                                            view,
                                                                            R.id.viewNoMedia
                                                                        )
                                                                    if (viewNoMedia != null) {
                                                                        missingId = R.id.viewSelected
                                                                        val viewSelected =
                                                                            ViewBindings.findChildViewById<ConstraintLayout>(
                                                                                view,
                                                                                R.id.viewSelected
                                                                            )
                                                                        if (viewSelected != null) {
                                                                            missingId = R.id.view_selected
                                                                            if (ViewBindings.findChildViewById<LinearLayout>(
                                                                                    view,
                                                                                    R.id.view_selected
                                                                                ) != null
                                                                            ) {
                                                                                return SelectAudioBinding(
                                                                                    main, ivArrow, ivExit, ivFolder,
                                                                                    layoutBannerAdAudio, layoutShowFolder,
                                                                                    main, progressBar, rvAudio,
                                                                                    rvAudiosSelected, rvFolder,
                                                                                    textAdLoading, textStart, tvFolder,
                                                                                    viewNoMedia, viewSelected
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
        // getResourceName turns the numeric id into its package-qualified name, so the exception
        // message can be read.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Wires up the views, registers the pro-update receiver, sets up the two lists, sizes and
     * loads the banner for non-premium users, and finally starts the folder scan on the IO
     * dispatcher.
     */
    override fun initViews() {
        binding.textStart.setOnClickListener(this)
        isProUser = VideoConverterApplication.getInstance().isPremium()
        // The selected-tracks strip starts hidden; updateApplyButton and the selection methods
        // show it again once the selected list is not empty.
        binding.viewSelected.setVisibility(View.GONE)
        binding.rvAudiosSelected.setAdapter(selectedAudioAdapter)
        binding.rvAudiosSelected.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )


        val intentFilter = IntentFilter()
        intentFilter.addAction("key_update_pro")
        // On Android 13 and newer the registration goes through a helper, because the platform
        // requires receiver export flags there; older versions use the plain registerReceiver.
        if (AppStateUtils.isAndroid13OrNewer()) {
            CompatUtils.registerSelectAudioReceiver(
                this,
                this.proUpdateReceiver,
                intentFilter
            )
        } else {
            registerReceiver(this.proUpdateReceiver, intentFilter)
        }

        binding.ivExit.setOnClickListener(
            SelectAudioClickListener(
                this,
                3
            )
        )
        binding.ivFolder.setOnClickListener(
            SelectAudioClickListener(
                this,
                4
            )
        )
        binding.layoutShowFolder.setOnClickListener(
            SelectAudioClickListener(
                this,
                5
            )
        )

        val mediaAdapter = audioAdapter
        binding.rvAudio.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.rvAudio.setAdapter(mediaAdapter)

        val folderCallback =
            SelectAudioCallbacks(this, 2)
        val mFlodeAdapter = folderAdapter
        mFlodeAdapter.listener = folderCallback


        binding.rvFolder.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.rvFolder.setAdapter(mFlodeAdapter)

        // Premium users get no banner, so the loading placeholder is hidden and no ad is set up.
        if (isPro()) {
            binding.textAdLoading.setVisibility(View.GONE)
        } else {
            val displayMetrics = DisplayMetrics()
            this.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Adaptive banner sizing takes the width in dp; for example, 1080 px at density 2.625
            // gives 411 dp. The fractional part is dropped by toInt.
            val i = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            val currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                i
            )
            // The placeholder text takes the full screen width in pixels and the banner's height,
            // so the space is reserved before the ad arrives.
            val layoutParams = binding.textAdLoading.getLayoutParams()
            val value: Float = displayMetrics.widthPixels.toFloat()
            layoutParams.width = value.toInt()
            val bannerAdHeight =
                currentOrientationAnchoredAdaptiveBannerAdSize.getHeightInPixels(this)
            layoutParams.height = bannerAdHeight
            binding.textAdLoading.invalidate()
            // Defaults to true when the application is not a VideoConverterApplication or has no
            // configSettings; otherwise it follows configSettings.isLoaded.
            var value1 = true
            if (this.getApplication() is VideoConverterApplication) {
                val configSettings =
                    (this.getApplication() as VideoConverterApplication).configSettings
                if (configSettings != null) {
                    value1 = configSettings.isLoaded
                }
            }
            val fixedAdContainerView = binding.layoutBannerAdAudio
            val aspectRatioFrameLayout =
                BannerAdLoader(this, fixedAdContainerView)
            aspectRatioFrameLayout.callback = ContextHolder(
                this,
                17
            )
            aspectRatioFrameLayout.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            if (value1 && !AppStateUtils.isPurchased(this)) {
                aspectRatioFrameLayout.loadAd()
            } else {
                aspectRatioFrameLayout.loadAd()
            }
        }

        // Folder loading runs off the main thread and is tied to lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = AudioFolderLoader(this))
    }

    /**
     * Does nothing while the upgrade overlay is shown. With an empty back stack it bumps the
     * activity counter, capped at the ad frequency, and finishes. If the fragment in
     * main_container is not an AudioConverterFragment, it pops the back stack, and finishes if
     * popping throws. Otherwise it shows the dialog that BillingWrapper exposes through extra, if
     * there is one.
     */
    override fun initListeners() {
        if (!this.isUpgradeBannerShown) {
            val n = supportFragmentManager.backStackEntryCount
            if (n <= 0) {
                app.dialog.AppStateUtils.incrementActivityCountUpTo(
                    this,
                    this.getAdFrequency()
                )
                finish()
                return
            }
            if (supportFragmentManager.findFragmentById(R.id.main_container) !is AudioConverterFragment) {
                app.dialog.AppStateUtils.incrementActivityCountUpTo(
                    this,
                    this.getAdFrequency()
                )
                // popBackStack can throw, for example after the state has been saved; in that case
                // the screen is closed instead.
                try {
                    supportFragmentManager.popBackStack()
                    return
                } catch (ex: Exception) {
                    this.finish()
                    ex.printStackTrace()
                    return
                }
            }
            val billingWrapper = BillingWrapper(
                this, MultiTypeDispatcher(
                    this, 17
                )
            )
            val extra = billingWrapper.extra as AlertDialog?
            if (extra != null) {
                extra.show()
            }
        }
    }

    /**
     * Removes the last child of the root layout, where onAudioSelected attached the overlay, and
     * clears the flag. The flag check stops a second call from removing a real layout child.
     */
    fun removeUpgradeDialog() {
        try {
            if (isUpgradeBannerShown) {
                binding.main.removeViewAt(binding.main.getChildCount() - 1)
                isUpgradeBannerShown = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the first track in the list whose path matches as selected and redraws only that row.
     * It then appends the track to the strip, shows the strip and refreshes the Apply label.
     * Duplicate paths are not checked, so the caller must avoid adding the same track twice.
     */
    fun addSelectedAudio(audio: AudioData) {
        val adapter = audioAdapter
        val count = adapter.items.size
        for (i in 0 until count) {
            if ((adapter.items[i] as AudioData).filePath == audio.filePath) {
                (adapter.items[i] as AudioData).isSelected = true
                adapter.notifyItemChanged(i)
                break
            }
        }
        // The new item sits at index size - 1 after the add, and the notify call reports an
        // insert at that index.
        selectedAudioAdapter.items.add(audio)
        selectedAudioAdapter.notifyItemInserted(
            selectedAudioAdapter.items.size - 1
        )
        binding.viewSelected.setVisibility(View.VISIBLE)
        updateApplyButton()
    }

    /**
     * Undoes addSelectedAudio: it clears the flag on the first list row with a matching path, then
     * removes the first strip entry with that path and notifies that position. A track missing
     * from either list is skipped without error.
     */
    fun removeSelectedAudio(audio: AudioData) {
        val mediaAdapter = audioAdapter
        val count = audioAdapter.items.size
        for (i in 0 until count) {
            if ((mediaAdapter.items[i] as AudioData).filePath == audio.filePath) {
                (mediaAdapter.items[i] as AudioData).isSelected = false
                mediaAdapter.notifyItemChanged(i)
                break
            }
        }

        val index: Int = selectedAudioAdapter.items.size
        for (index2 in 0 until index) {
            if ((selectedAudioAdapter.items[index2] as AudioData).filePath == audio.filePath) {
                selectedAudioAdapter.items.removeAt(index2)
                selectedAudioAdapter.notifyItemRemoved(index2)
                // Hides the strip when the last entry goes; the Apply label is not refreshed here,
                // so it keeps its old count until updateApplyButton runs.
                if (selectedAudioAdapter.items.size == 0) {
                    binding.viewSelected.setVisibility(View.GONE)
                }
                // Returns right after removing, because the loop bound was read before removeAt
                // and further indexes could run past the shortened list.
                return
            }
        }
    }

    /**
     * Works only when InterstitialManager has a presenter. A non-null ad holder first gets an
     * AdCloseHandler wrapping the presenter and adLoadCallback. If the presenter is not loading
     * and still has an ad, the ad-showing flag is set (only when a callback exists), an
     * AdCloseAction (kind 4) is stored in the ad's state object, and the ad is run against this
     * activity.
     * Without a presenter or ad, the method returns without doing anything.
     */
    fun loadInterstitialAd() {
        val callback: BatchExportPresenter? = this.adLoadCallback
        val presenter: AdCallback? = InterstitialManager.presenter
        if (presenter != null) {
            val adHolder =
                presenter.adHolder
            if (adHolder != null) {
                val closeHandler = AdCloseHandler(callback, presenter)
                val ad = adHolder as xb3
                ad.c.setValue(ad, xb3.e[0], closeHandler)
            }

            if (!presenter.isLoading && presenter.adHolder != null) {
                if (callback != null) {
                    VideoConverterApplication.getInstance().adDisabled = true
                }
                val readyAd = presenter.adHolder

                val exportCallback =
                    AdCloseAction(callback, presenter, 4)
                val gt = readyAd as gt

                val controller: vq1 = gt.b
                val state: io0 = controller.j()
                // The write to the state object is synchronized on that object, so any other code
                // that locks it sees the callback.
                synchronized(state) {
                    state.o = exportCallback
                }
                controller.a(this)
                return
            }
        }
    }

    /**
     * Enforces the free limit. With 0 or 1 tracks picked, or for a premium user, the track is
     * added. With exactly 2 picked and no premium, the track is kept as pendingAudio and the
     * upgrade overlay opens. A premium user past 2 picks never hits the exact-2 check.
     */
    fun onAudioSelected(audio: AudioData) {
        val selectedAudioAdapter2 = selectedAudioAdapter
        val audioCount = selectedAudioAdapter2.items.size
        if (audioCount != 2 || this.isProUser || this.isPro()) {
            this.addSelectedAudio(audio)
            return
        }
        this.pendingAudio = audio
        this.selectionMode = SelectionMode.MULTI_SELECT
        // Stops a second overlay from stacking on top if the user taps again while one is open.
        if (this.isUpgradeBannerShown) {
            return
        }
        this.isUpgradeBannerShown = true
        // Passing attachToRoot true adds the overlay as the last child of binding.main, which is
        // what removeUpgradeDialog expects.
        val premiumDialogBinding = PremiumDialogBinding.bind(
            LayoutInflater.from(this).inflate(
                R.layout.dialog_upgrade_pro_to_unlock_image,
                binding.main, true
            )
        )
        runOnUiThread(DispatchRunnable(18, this, premiumDialogBinding))

        // The overlay's three buttons use SelectAudioClickListener selectors 0, 1 and 2; the
        // toolbar buttons use 3, 4 and 5.
        premiumDialogBinding.ivExitTrial.setOnClickListener(
            SelectAudioClickListener(
                this,
                0
            )
        )

        SelectAudioClickListener(this, 1)
            .also { premiumDialogBinding.textGoPremium.setOnClickListener(it) }

        SelectAudioClickListener(this, 2)
            .also { premiumDialogBinding.textWatchAd.setOnClickListener(it) }
        AppStateUtils.animateDialogContent(premiumDialogBinding.dialogContent)
        AppStateUtils.animateDialogBackground(premiumDialogBinding.bgBlack)
    }

    /**
     * Shows the Apply label followed by the count in parentheses (for example, three picked tracks
     * gives Apply(3)). The strip is shown when the count is non-zero and hidden at zero.
     */
    fun updateApplyButton() {
        val adapter = this.selectedAudioAdapter
        val selectedCount = adapter.items.size
        val text = this.getString(R.string.apply) + "(" + selectedCount + ")"
        this.binding.textStart.setText(text)

        // 0 is View.VISIBLE and 8 is View.GONE.
        val visibility = if (selectedCount != 0) 0 else 8
        this.binding.viewSelected.setVisibility(visibility)
    }

    /**
     * Handles only request code 11 with a resultCode of -1 (RESULT_OK); every other result is
     * ignored apart from the super call. An OK result that has no URI, or a URI with no path,
     * shows the not-supported toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val modelFile = Ref.ObjectRef<String?>()
        val modelFile2 = Ref.ObjectRef<AudioData?>()
        val modelFile3 = Ref.ObjectRef<String?>()
        if (requestCode == 11 && resultCode == -1) {
            if (data != null && data.data != null) {
                val uri: Uri = data.data
                if (uri.path != null) {
                    // A job that is still active is cancelled before the new one is launched, so
                    // results from an older pick cannot overwrite the newer one.
                    if (this.fileLoadJob?.isActive == true && !this.fileLoadJob!!.isCompleted) {
                        this.fileLoadJob?.cancel()
                    }
                    // This scope is not tied to the lifecycle, which is why onDestroy cancels
                    // fileLoadJob itself.
                    val coroutineScope = CoroutineScope(Dispatchers.IO)
                    val playerState = PlayerState(
                        modelFile,
                        data,
                        modelFile3,
                        this,
                        modelFile2
                    )
                    fileLoadJob = coroutineScope.launch(block = playerState)
                    // launch already starts the coroutine with the default start mode, so this
                    // start call returns false and has no effect.
                    fileLoadJob?.start()
                    return
                }
            }
            val msgNotSupportThisFile = getString(R.string.msg_not_support_this_file)
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, msgNotSupportThisFile, 0).show()
            return
        }
    }


    /**
     * Only the Apply button is handled here; the interstitial is shown after the configured
     * cooldown, and SelectAudioCallbacks(this, 1) runs afterwards.
     */
    override fun onClick(v: View?) {
        if (v != null && v.getId() == R.id.text_start) {
            val cooldown: Int = this.getAdCooldown()
            showInterstitialThen(cooldown, SelectAudioCallbacks(this, 1) as (Boolean) -> Unit)
        }
    }

    /**
     * Cancels both background jobs and unregisters the receiver before calling super.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped in try/catch and teardown still finishes.
     */
    override fun onDestroy() {
        if (fileLoadJob?.isActive == true && !fileLoadJob!!.isCompleted) {
            this.fileLoadJob?.cancel()
            this.fileLoadJob = null
        }

        this.pendingJob?.cancel()

        this.pendingJob = null
        try {
            unregisterReceiver(this.proUpdateReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
