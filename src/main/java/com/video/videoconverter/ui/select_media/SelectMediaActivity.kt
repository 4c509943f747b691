/*
 * Lets the user browse device videos by folder, collect picks into an ordered, draggable strip and
 * hand that list to a converter screen. initViews wires the folder list, the four-column media
 * grid and the selected strip, registers a broadcast receiver, sizes the banner slot and starts
 * folder loading on the IO dispatcher. Every pick or unpick goes through selectMedia or
 * toggleSelection, which keep the grid's isSelected flags and listAdapter.items in step by matching
 * path, then call updateSelectionUi to refresh the count label and the bottom bar. Pressing Apply
 * copies the picks, shows a progress holder and starts an asynchronous FFmpeg probe. A full-screen
 * upgrade overlay, tracked by isUpgradeShown, limits free users to two videos in converter mode.
 */
package com.video.videoconverter.ui.select_media

import app.media.loader.MoveListener
import app.media.loader.ProbeResultCallback
import app.media.loader.ItemMoveCallback
import app.adapter.MediaAdapter
import app.adapter.MediaListAdapter
import app.adapter.SelectionAdapter
import app.ads2.BannerAdLoader
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.DispatchFunction
import com.arthenica.ffmpegkit.FFmpegKit
import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.common.internal.y_2
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.provider.VideoConverterApplication
import app.util.BatchExportPresenter
import app.util.CompatUtils
import androidx.appcompat.app.AlertDialog
import databinding.SelectMediaBinding
import app.binding.batch.PremiumDialogBinding
import app.billing2.BillingWrapper
import studio.VideoConverterFragment
import studio.VideoExtractFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callbacks.ContextHolder
import app.media.loader.ProbeLogCallback
import app.export3.MediaRecord
import app.media.loader.MediaInfoLoader
import app.media.loader.MediaSelectionCallback
import app.media.loader.SelectMediaClickListener
import app.media.loader.SelectionMode
import app.media.loader.VideoFolderLoader
import app.ads.TypedHolder
import app.binding.batchexport.ActionReceiver
import kotlin.jvm.internal.Ref
import task.CommandRunner
import app.export.DispatchRunnable
import convert.ConvertType
import app.dialog.AppStateUtils

class SelectMediaActivity : BaseActivity2<SelectMediaBinding>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): SelectMediaBinding {
        return SelectMediaBinding.inflate(layoutInflater)
    }

    /**
     * Set from the "extra_current_tool" intent extra. It decides whether a pick joins the list or
     * is sent straight to a probe command, and whether Apply starts a probe.
     */
    @JvmField var convertType: ConvertType = ConvertType.NONE
    var isProUser = false
    @JvmField var loadJob: Job? = null
    var fileJob: Job? = null
    /**
     * Adapter for the vertical folder list. Its listener is assigned in initViews.
     */
    @JvmField val selectionAdapter = SelectionAdapter(3)
    @JvmField val mediaAdapter = MediaAdapter(this, MediaSelectionCallback(this, 1))
    /**
     * Position in the list passed to convertNext that is probed next. Apply resets it to 0 before
     * each probe run.
     */
    @JvmField var currentIndex = 0

    /**
     * listAdapter.items is the ordered list of chosen records. The count label, the Apply text and
     * the list handed on by Apply are all built from it.
     */
    @JvmField val listAdapter = MediaListAdapter(MediaSelectionCallback(this, 2))

    /**
     * Time of the last accepted Apply press, used for the 500 ms debounce in onClick.
     */
    var lastClickTime: Long = 0
    @JvmField var selectionMode: SelectionMode = SelectionMode.NONE
    /**
     * Holds the video that hit the free-user limit while the upgrade overlay is shown.
     */
    @JvmField var pendingMedia: MediaRecord? = null

    /**
     * Registered for "key_update_pro" in initViews and unregistered in onDestroy.
     */
    @JvmField val receiver = ActionReceiver(this, 8)
    @JvmField var progressDialog: TypedHolder? = null

    override fun initViews() {
        var showAds = true

        intent.getIntExtra(
            "com.audio.videoformat.formatchanger.videoconverter.action_add_more_image",
            -1
        )
        intent.getIntExtra("com.audio.videoformat.formatchanger.videoconverter.extra_index_add_image", 0)

        isProUser = VideoConverterApplication.getInstance().isPremium()

        // Enum valueOf throws IllegalArgumentException if the extra names no ConvertType constant,
        // so the extra must match a constant name exactly.
        intent.getStringExtra("extra_current_tool")?.let {
            convertType = ConvertType.valueOf(it)
            if (convertType == ConvertType.VIDEO_TO_GIF || convertType == ConvertType.VIDEO_TO_AUDIO){
                binding.viewSelected.visibility = View.GONE
            }
        }

        binding.rvMediaSelected.adapter = listAdapter
        binding.rvMediaSelected.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Selected items can be reordered by dragging
        val dragCallback = ItemMoveCallback(MoveListener(this, 18))
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvMediaSelected)
        // The adapter keeps a reference to the same helper that is attached to the strip.
        listAdapter.listener = itemTouchHelper
        binding.viewSelected.visibility = View.GONE
        binding.textStart.setOnClickListener(this)

        val filter = IntentFilter().apply {
            addAction("key_update_pro")
        }
        // AppStateUtils.isAndroid13OrNewer picks between the compat registration helper and
        // plain registerReceiver.
        if (AppStateUtils.isAndroid13OrNewer()) {
            CompatUtils.registerSelectMediaReceiver(this, receiver, filter)
        } else {
            registerReceiver(receiver, filter)
        }

        binding.ivExit.setOnClickListener(
            SelectMediaClickListener(
                this,
                0
            )
        )
        binding.ivFolder.setOnClickListener(
            SelectMediaClickListener(
                this,
                1
            )
        )
        binding.layoutShowFolder.setOnClickListener(SelectMediaClickListener(this, 2))

        binding.rvImages.adapter = mediaAdapter
        binding.rvImages.layoutManager = GridLayoutManager(binding.rvImages.context, 4)

        selectionAdapter.listener = MediaSelectionCallback(this, 0)
        binding.rvFolder.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFolder.adapter = selectionAdapter
        // The placeholder is sized to the adaptive banner before any ad loads. Width in dp is
        // pixels divided by density, for example 1080 px at density 2.75 gives 392 dp. The height
        // comes from that ad size in pixels.
        if (isPro()) {
            binding.textAdLoading.visibility = View.GONE
        } else {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val mWidthPixels = outMetrics.widthPixels.toFloat()
            val adWidth = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this@SelectMediaActivity,
                (mWidthPixels / density).toInt()
            )

            val layoutParams = binding.textAdLoading.layoutParams
            layoutParams.width = mWidthPixels.toInt()
            layoutParams.height = adWidth.getHeightInPixels(this@SelectMediaActivity)
            binding.textAdLoading.invalidate()

            // showAds keeps its default of true unless the application is a
            // VideoConverterApplication with a non-null configSettings.
            if (application is VideoConverterApplication) {
                val adConfig = (application as VideoConverterApplication).configSettings
                if (adConfig != null) {
                    showAds = adConfig.isLoaded
                }
            }

            val builder = BannerAdLoader(this, binding.layoutBannerAd)
            builder.listener = BatchExportPresenter(this, 19)
            builder.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            if (showAds && !AppStateUtils.isAdFree(this)) {
                builder.loadAd()
            } else {
                builder.loadAd()
            }
        }

        // VideoFolderLoader is the coroutine body, so folder scanning runs off the main thread and
        // is tied to the activity lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = VideoFolderLoader(this))
    }

    /**
     * Decides how to leave the screen. It does nothing while the upgrade overlay is shown. With an
     * empty back stack it shows an interstitial and finishes. Over the extract or converter
     * fragment, it either pops at once (ad-free) or asks first through a dialog. Any other
     * fragment is popped directly, and popBackStack exceptions are only printed.
     */
    override fun initListeners() {
        if (isUpgradeShown) {
            return
        }

        // Nothing on the back stack: leave the screen
        if (supportFragmentManager.backStackEntryCount <= 0) {
            AppStateUtils.showInterstitial(this, getAdCooldown())
            finish()
            return
        }

        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.main_container)
        if (currentFragment is VideoExtractFragment || currentFragment is VideoConverterFragment) {
            val adFree = AppStateUtils.isAdFree(this)
            if (adFree) {
                AppStateUtils.showInterstitial(this, getAdCooldown())
                try {
                    supportFragmentManager.popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            } else {
                // Ask before leaving the current task
                val customDialog = BillingWrapper(
                    this,
                    ContextHolder(this, 18)
                )

                val dialog = customDialog.extra as AlertDialog?
                dialog?.show()
            }
        } else {
            AppStateUtils.showInterstitial(this, getAdCooldown())
            try {
                supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
    }

    /**
     * Only VIDEO_CONVERTER is handled, and other types do nothing. After the converter fragment is
     * shown, grid flags and the picked list are cleared, so the grid starts empty if the user
     * comes back.
     */
    fun finishBatch(videoInfo: ArrayList<MediaRecord>) {
        when (convertType) {
            ConvertType.VIDEO_CONVERTER -> {
                val bundle = Bundle()
                bundle.putSerializable("extra_video_input_list", videoInfo)
                val videoConverterFragment = VideoConverterFragment()
                videoConverterFragment.arguments = bundle
                replaceFragment(videoConverterFragment)

                (mediaAdapter.items as ArrayList<MediaRecord>).forEach {
                    it.isSelected = false
                }
                mediaAdapter.notifyDataSetChanged()

                listAdapter.items.clear()
                listAdapter.notifyDataSetChanged()

                updateSelectionUi()
            }

            else -> {}
        }
    }

    /**
     * Shows progress as the loading text followed by the current index and total, when a progress
     * holder exists.
     * The dialog is then dismissed: ProcessMediaQueue calls this once, after the last item.
     */
    fun updateProgress(index: Int, total: Int) {

        progressDialog?.let { holder ->
            val message = getString(R.string.text_loading) + "(${index}/${total})"
            holder.setMessage(message)
            (holder.primary as AlertDialog?)?.dismiss()
        }
    }

    /**
     * An empty list returns without probing. Otherwise FFmpeg runs "-i <path>" asynchronously on
     * the record at currentIndex, and the completion callback receives this activity and the
     * whole list.
     */
    fun convertNext(videoList: ArrayList<MediaRecord>) {
        if (videoList.size == 0) return
        val arguments = arrayOf("-i", videoList[currentIndex].path)
        arguments.joinToString(" ")
        FFmpegKit.executeWithArgumentsAsync(
            arguments,
            y_2(28, this, videoList),
            ProbeLogCallback(19),
            ProbeLogCallback(18),
        )
    }

    /**
     * Set only by showUpgradeDialog and cleared only by removeUpgradeDialog. initListeners and
     * openMedia read it.
     */
    var isUpgradeShown = false // Flag to track visibility

    /**
     * Removes the last child of the root, which is where the overlay was appended when it was
     * inflated with attachToRoot true. If removal throws, the flag stays true.
     */
    fun removeUpgradeDialog() {
        try {
            if (isUpgradeShown) {
                binding.root.removeViewAt(binding.root.childCount - 1)
                isUpgradeShown = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only the first record with a matching path in each list. If a path is missing from
     * either list, that list is left untouched, and the label is always refreshed.
     */
    fun toggleSelection(media: MediaRecord) {
        val mediaPicked = mediaAdapter.items as ArrayList<MediaRecord>
        for (index in mediaPicked.indices) {
            val item = mediaPicked[index]
            if (item.path == media.path) {
                item.isSelected = false
                mediaAdapter.notifyItemChanged(index)
                break
            }
        }

        val mediaSelected = listAdapter.items as ArrayList<MediaRecord>
        for (index in mediaSelected.indices) {
            val item = mediaSelected[index]
            if (item.path == media.path) {
                mediaSelected.removeAt(index)
                listAdapter.notifyItemRemoved(index)
                break
            }
        }
        updateSelectionUi()
    }

    /**
     * For VIDEO_TO_GIF and VIDEO_TO_AUDIO, the pick is not added to either list. It is passed
     * inside the callback of an "-i" command run, which handles it when that run reports back. Any
     * other type marks the first grid match and appends the record to the picked list.
     */
    fun selectMedia(item: MediaRecord) {
        when (convertType) {
            ConvertType.VIDEO_TO_GIF, ConvertType.VIDEO_TO_AUDIO -> {
                val command = arrayOf(
                    "-i",
                    item.path
                )
                val callback = DispatchFunction(1, this, item)
                CommandRunner(command, ProbeLogCallback(22), 0).execute(
                    ProbeResultCallback(callback, 21),
                    ProbeLogCallback(22),
                    ProbeLogCallback(22)
                )
            }

            else -> {
                val mediaPicked = mediaAdapter.items as ArrayList<MediaRecord>
                for (index in mediaPicked.indices) {
                    val mediaRecord = mediaPicked[index]
                    if (mediaRecord.path == item.path) {
                        mediaRecord.isSelected = true
                        mediaAdapter.notifyItemChanged(index)
                        break
                    }
                }

                val mutableList = listAdapter.items
                mutableList.add(item)
                listAdapter.notifyItemInserted(mutableList.size - 1)

                setBottomVisibility(View.VISIBLE)
                updateSelectionUi()

            }
        }
    }

    /**
     * The flag check returns early on repeat calls, so only one overlay can be stacked on the
     * root.
     */
    fun showUpgradeDialog() {
        if (isUpgradeShown) return
        isUpgradeShown = true

        // Inflate the layout on top of the screen
        val upgradeView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_upgrade_pro_to_unlock_image, binding.root, true)
        val dialogBinding = PremiumDialogBinding.bind(upgradeView)
        runOnUiThread(DispatchRunnable(19, Ref.ObjectRef<PremiumDialogBinding>().apply { element = dialogBinding }, this))

        dialogBinding.textWatchAd.setOnClickListener(SelectMediaClickListener(this, 3))
        dialogBinding.textGoPremium.setOnClickListener(SelectMediaClickListener(this, 4))

        AppStateUtils.animateDialogContent(dialogBinding.dialogContent)
        AppStateUtils.animateDialogBackground(dialogBinding.bgBlack)
    }

    /**
     * Builds the label as the selected text, a space, the count, a space and the video text,
     * coloring only the count white. For example, an eight-letter selected string gives a
     * nine-character prefix, so a count of 12 is spanned from 9 to 11. The bottom bar hides when
     * the count is 0, and the Apply text becomes apply text followed by "(count)".
     */
    fun updateSelectionUi() {
        val stringSelected: String =
            getString(R.string.selected)
        val selectedPrefix: String = stringSelected + " "
        val numberSelected: String = listAdapter.items.size.toString()
        val suffix: String = getString(R.string.video)
        val videoSuffix: String = " " + suffix

        val stringReceived: String = selectedPrefix + numberSelected + videoSuffix
        val spannableStringBuilder = SpannableString(stringReceived)

        val color: Int =
            ContextCompat.getColor(
                this,
                R.color.white
            )
        val foregroundColorSpan = ForegroundColorSpan(color)

        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            selectedPrefix.length,
            selectedPrefix.length + numberSelected.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.numberMediaPicked.text = spannableStringBuilder

        if (listAdapter.items.size < 1) {
            setBottomVisibility(View.GONE)
        } else {
            setBottomVisibility(View.VISIBLE)
        }

        val text: String =
            getString(R.string.apply) +
                    "(" + numberSelected + ")"

        binding.textStart.text = text
    }

    /**
     * In converter mode, a non-premium user who already has two picks is stopped at the third. The
     * item is kept in pendingMedia, the mode becomes MULTI_SELECT and the upgrade overlay opens.
     * All other cases select directly.
     */
    fun openMedia(item: MediaRecord) {
        if (convertType == ConvertType.VIDEO_CONVERTER) {
            if (listAdapter.items.size == 2 && !isProUser && !isPro()) {
                pendingMedia = item
                selectionMode = SelectionMode.MULTI_SELECT
                showUpgradeDialog()
            } else {
                selectMedia(item)
            }
        } else {
            selectMedia(item)
        }
    }

    /**
     * The selected strip and the start button always share one visibility.
     */
    fun setBottomVisibility(visibility: Int) {
        binding.viewSelected.visibility = visibility
        binding.startButton.visibility = visibility
    }

    /**
     * Handles request code 10. A result with no data, no Uri or no path shows a toast and stops.
     * Otherwise any running file job is cancelled before a new MediaInfoLoader job starts on an IO
     * scope not tied to the lifecycle, which is why the job is kept in fileJob for onDestroy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data == null || data.data == null || data.data!!.path == null) {
                val string: String =
                    getString(R.string.msg_not_support_this_file)
                Toast.makeText(
                    this@SelectMediaActivity,
                    string,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            fileJob?.let {
                if (it.isActive && !it.isCompleted) {
                    it.cancel(null)
                }
            }
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            val job = coroutineScope.launch(
                block = MediaInfoLoader(
                    data,
                    this
                )
            )
            fileJob = job
            job.start()
        }
    }

    /**
     * Apply presses closer than 500 ms are ignored, for example a press at 1000 ms followed by one
     * at 1300 ms. The picks are copied into a new list, so the probe works on a snapshot that
     * later edits to the strip do not change.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.text_start) {
            if (System.currentTimeMillis() - lastClickTime < 500) {
                //do nothing
            } else {
                lastClickTime = System.currentTimeMillis()
                val selected = ArrayList<MediaRecord>()
                selected.clear()

                val items = listAdapter.items
                selected.addAll(items as ArrayList<MediaRecord>)

                if (convertType == ConvertType.VIDEO_CONVERTER) {
                    currentIndex = 0
                    progressDialog = TypedHolder(
                        this
                    ).apply {
                        (primary as AlertDialog?)?.show()
                        setMessage(getString(R.string.text_loading))
                    }
                    convertNext(selected)
                }
            }
        } else {
            //do nothing
        }
    }

    /**
     * Cancels the file job only if it is still running, and always cancels the render job.
     * Unregistering the receiver prints any exception, such as when it was never registered.
     */
    override fun onDestroy() {
        fileJob?.let {
            if (it.isActive && !it.isCompleted) {
                fileJob?.cancel(null)
                fileJob = null
            }
        }
        loadJob?.cancel(null)
        loadJob = null

        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
