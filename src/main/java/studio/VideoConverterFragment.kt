/*
 * Shows a batch of selected videos in a swipeable pager and lets the user pick encode options
 * (CRF, speed, frame rate, resolution, format) through dialogs before compressing. setupViews
 * reads the video list from the fragment arguments into videoList, then wires the pager, the arrow
 * views and a click listener on each option row; it uses the binding views that createBinding
 * builds. onClick opens one dialog per option row and gives each a StudioDataObserver with its own
 * number, so results for CRF, speed, frame rate, encode info and resolution arrive separately. The
 * chosen values live in this fragment's fields, which the next opening of each dialog reads back.
 * refreshSelections promotes pendingFormat and resets an open frame rate dialog, and
 * launchBatchExport hands a list over to BatchExportActivity.
 */
package studio

import android.content.Context
import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.ads.ui.BaseBindingFragment
import app.ads2.AdActionTask
import app.ads2.BannerAdLoader
import app.binding.batch.SelectionBinding
import app.dialog.SizeMode
import app.dialog.VideoSize
import app.export.MultiHandler
import app.export3.EncodeMode
import app.export3.IndexedList
import app.export3.MediaRecord
import app.export3.PathOptions
import app.export3.RateOption
import app.export3.ValueLabel
import app.listeners.BackPressCallback
import app.listeners.PageChangeDispatcher
import app.listeners.StudioPagerAdapter
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.ui.activity.BatchExportActivity
import compress.CompressDialog
import androidx.activity.result.contract.ActivityResultContracts
import com.video.videoconverter.provider.VideoConverterApplication
import dialog.FormatDialog
import dialog.ResolutionDialog
import util.MathUtil

class VideoConverterFragment :
    BaseBindingFragment<SelectionBinding>(), View.OnClickListener {
    /**
     * Set only by the frame rate branch of onClick, so refreshSelections can reach that dialog and
     * its adapter while it is showing.
     */
    var dialogLoader: BannerAdLoader? = null
    /**
     * refreshSelections copies pendingFormat into this field when pendingFormat is set, and shows
     * its path in textFormat.
     */
    @JvmField var selectedFormat: PathOptions? = null
    @JvmField var pendingFormat: PathOptions? = null
    @JvmField var hasPendingChanges = false
    /**
     * Zero-based page index; updatePagerControls shows it as currentIndex + 1 of the list size.
     */
    @JvmField var currentIndex = 0
    @JvmField val selectedItems: ArrayList<MediaRecord?> = ArrayList()
    @JvmField val videoList: ArrayList<MediaRecord> =
        ArrayList<MediaRecord>()
    /**
     * Passed to the frame rate dialog as its current value each time that dialog opens.
     */
    @JvmField var frameRateOption =
        RateOption(SizeMode.ORIGINAL, -1.0f, false)
    /**
     * Current speed value, starting at "fast" and passed to the speed dialog each time it opens.
     */
    @JvmField var speedOption =
        ValueLabel(
            "fast",
            "",
            EncodeMode.SPEED
        )
    /**
     * Current CRF value, starting at "24" and passed to the CRF dialog each time it opens.
     */
    @JvmField var crfOption =
        ValueLabel(
            "24",
            "",
            EncodeMode.CRF
        )
    /**
     * -1 means no resolution chosen yet; for a single video the first resolution option is taken
     * the first time the resolution dialog opens.
     */
    @JvmField var resolutionIndex = -1
    /**
     * Starts true and is set false by refreshSelections; for non-premium users it decides whether
     * the frame rate and encode info dialogs are editable.
     */
    var canEditOptions = true
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiHandler(this, 21)
        )

    public override fun createBinding(): SelectionBinding {
        // Inflated with no parent and attachToRoot false, so the layout's root view is returned
        // and later cast to ConstraintLayout.
        val inflate =
            layoutInflater.inflate(R.layout.fragment_video_converter, null, false)
        // Views are checked in layout order; the first missing one is reported by its resource name
        var missingId = R.id.cardview
        // On success the binding is returned from createBinding itself; any missing view leaves
        // the block through return@run, with missingId still naming that view. For example, if
        // cardview is found but iv_sw_compress is not, the exception names iv_sw_compress.
        run {
            // cardview, layoutCheckVolume, layoutSelectFormat, layoutSelectVolume and
            // textDetailVolume are only checked for presence and are not passed into the binding.
            if ((ViewBindings.findChildViewById<View>(inflate, R.id.cardview) as CardView?) == null) return@run
            missingId = R.id.iv_sw_compress
            val switchCompress =
                ViewBindings.findChildViewById<View>(inflate, R.id.iv_sw_compress) as SwitchCompat? ?: return@run
            missingId = R.id.layoutCheckVolume
            if ((ViewBindings.findChildViewById<View>(inflate, R.id.layoutCheckVolume) as LinearLayout?) == null) return@run
            missingId = R.id.layoutEncodeInfo
            val layoutEncodeInfo =
                ViewBindings.findChildViewById<View>(inflate, R.id.layoutEncodeInfo) as LinearLayout? ?: return@run
            missingId = R.id.layout_select_crf
            val layoutSelectCrf =
                ViewBindings.findChildViewById<View>(inflate, R.id.layout_select_crf) as LinearLayout? ?: return@run
            missingId = R.id.layoutSelectFormat
            if ((ViewBindings.findChildViewById<View>(inflate, R.id.layoutSelectFormat) as LinearLayout?) == null) return@run
            missingId = R.id.layoutSelectFrameRate
            val layoutSelectFrameRate =
                ViewBindings.findChildViewById<View>(inflate, R.id.layoutSelectFrameRate) as LinearLayout? ?: return@run
            missingId = R.id.layoutSelectResolution
            val layoutSelectResolution =
                ViewBindings.findChildViewById<View>(inflate, R.id.layoutSelectResolution) as LinearLayout? ?: return@run
            missingId = R.id.layout_select_speed
            val layoutSelectSpeed =
                ViewBindings.findChildViewById<View>(inflate, R.id.layout_select_speed) as LinearLayout? ?: return@run
            missingId = R.id.layoutSelectVolume
            if ((ViewBindings.findChildViewById<View>(inflate, R.id.layoutSelectVolume) as LinearLayout?) == null) return@run
            missingId = R.id.scroll_view
            val scrollView =
                ViewBindings.findChildViewById<View>(inflate, R.id.scroll_view) as ScrollView? ?: return@run
            missingId = R.id.textCount
            val textCount =
                ViewBindings.findChildViewById<View>(inflate, R.id.textCount) as TextView? ?: return@run
            missingId = R.id.text_crf
            val textCrf =
                ViewBindings.findChildViewById<View>(inflate, R.id.text_crf) as TextView? ?: return@run
            missingId = R.id.textDetailFrameRate
            val textDetailFrameRate =
                ViewBindings.findChildViewById<View>(inflate, R.id.textDetailFrameRate) as TextView? ?: return@run
            missingId = R.id.textDetailResolution
            val textDetailResolution =
                ViewBindings.findChildViewById<View>(inflate, R.id.textDetailResolution) as TextView? ?: return@run
            missingId = R.id.textDetailVolume
            if ((ViewBindings.findChildViewById<View>(inflate, R.id.textDetailVolume) as TextView?) == null) return@run
            missingId = R.id.textFormat
            val textFormat =
                ViewBindings.findChildViewById<View>(inflate, R.id.textFormat) as TextView? ?: return@run
            missingId = R.id.text_speed
            val textSpeed =
                ViewBindings.findChildViewById<View>(inflate, R.id.text_speed) as TextView? ?: return@run
            missingId = R.id.toolbar
            val toolbar =
                ViewBindings.findChildViewById<View>(inflate, R.id.toolbar) as Toolbar? ?: return@run
            missingId = R.id.tvCompress
            val tvCompress =
                ViewBindings.findChildViewById<View>(inflate, R.id.tvCompress) as TextView? ?: return@run
            missingId = R.id.view_next_thumb
            val viewNextThumb =
                ViewBindings.findChildViewById<View>(inflate, R.id.view_next_thumb) as RelativeLayout? ?: return@run
            missingId = R.id.view_pager
            val viewPager =
                ViewBindings.findChildViewById<View>(inflate, R.id.view_pager) as ViewPager? ?: return@run
            missingId = R.id.view_previous_thumb
            val viewPreviousThumb =
                ViewBindings.findChildViewById<View>(inflate, R.id.view_previous_thumb) as RelativeLayout? ?: return@run
            return SelectionBinding(
                inflate as ConstraintLayout, switchCompress,
                layoutEncodeInfo,
                layoutSelectCrf,
                layoutSelectFrameRate,
                layoutSelectResolution, layoutSelectSpeed,
                scrollView,
                textCount,
                textCrf,
                textDetailFrameRate,
                textDetailResolution,
                textFormat,
                textSpeed,
                toolbar,
                tvCompress,
                viewNextThumb,
                viewPager,
                viewPreviousThumb
            )
        }
        // getResourceName returns the full "package:type/name" form, which makes the missing view
        // easy to find in the layout.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun setupViews(rootView: View) {
        // With no arguments or an empty list there is nothing to show, so the back press is
        // dispatched when a host activity exists; either way no listeners or pager are set up.
        if (arguments == null) {
            if (hostActivity != null) {
                hostActivity!!.onBackPressedDispatcher.onBackPressed()
                return
            }
            return
        }
        // The list is expected under "extra_video_input_list"; the cast needs a serialized
        // ArrayList of MediaRecord.
        val data =
            requireArguments().getSerializable("extra_video_input_list") as ArrayList<MediaRecord>
        if (data!!.isEmpty()) {
            if (hostActivity != null) {
                hostActivity!!.onBackPressedDispatcher.onBackPressed()
                return
            }
            return
        }
        // Copied into the fragment's own list, so the pager adapter, the compress dialog and the
        // resolution logic all share this one list.
        videoList.clear()
        videoList.addAll(data)
        binding.layoutEncodeInfo.setOnClickListener(this)
        binding.layoutSelectResolution
            .setOnClickListener(this)
        binding.layoutSelectFrameRate.setOnClickListener(this)
        binding.layoutSelectSpeed
            .setOnClickListener(this)
        binding.layoutSelectCrf.setOnClickListener(this)
        binding.tvCompress.setOnClickListener(this)
        binding.switchCompress.setOnCheckedChangeListener(
            CheckedChangeHandler(
                this,
                0
            )
        )
        binding.viewPager.setAdapter(
            StudioPagerAdapter(
                this.childFragmentManager,
                requireContext(),
                videoList
            )
        )
        // An offscreen limit equal to the list size keeps every page's fragment alive, so none is
        // rebuilt while the user swipes.
        binding.viewPager!!.setOffscreenPageLimit(videoList.size)
        binding.viewPager!!.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(
            PageChangeDispatcher(
                this, 1
            )
        )
        // The previous arrow passes 2, the next arrow 0 and the toolbar navigation 1 to
        // PageNavigationClickListener.
        binding.viewPreviousThumb.setOnClickListener(
            PageNavigationClickListener(this, 2)
        )
        binding.viewNextThumb
            .setOnClickListener(PageNavigationClickListener(this, 0))
        // Sets the arrow visibility and the "1/n" counter for the first page before any page
        // change happens.
        updatePagerControls()
        binding.toolbar.setNavigationOnClickListener(
            PageNavigationClickListener(this, 1)
        )
    }

    /**
     * Wraps the list in an IndexedList starting at 0 and sends it with render type 1. The host
     * activity is finished afterwards unless isProUser() returns true.
     */
    fun launchBatchExport(list: ArrayList<MediaRecord?>) {
        val indexedList: IndexedList = IndexedList(0, list)
        val intent: Intent = Intent(requireContext(), BatchExportActivity::class.java)
        intent.putExtra("extra_render_type", 1)
        intent.putExtra("extra_render_model", indexedList)
        startActivity(intent)
        if (isProUser()) return
        requireActivity().finish()
    }

    /**
     * The save gate of SaveOutputAction: an interstitial may be shown first, and callback gets
     * whether one was shown (StudioDataObserver kind 5 then exports selectedItems or opens the
     * premium screen).
     */
    fun exportAfterAd(items: ArrayList<MediaRecord?>, callback: (Boolean) -> Unit) {
        showInterstitialAd(getAdTimeoutSeconds(), callback)
    }

    @SuppressLint("SetTextI18n")
    fun updatePagerControls() {
        if (videoList.size == 0 || videoList.size == 1) {
            binding.viewPreviousThumb.visibility = View.GONE
            binding.viewNextThumb.visibility = View.GONE
        } else if (videoList.size > 0) {
            if (currentIndex < 1 || currentIndex >= videoList.size - 1) {
                if (currentIndex < 1 || currentIndex != videoList.size - 1) {
                    if (currentIndex == 0) {
                        binding.viewPreviousThumb.visibility = View.GONE
                        binding.viewNextThumb.visibility = View.VISIBLE
                    }
                } else {
                    binding.viewPreviousThumb.visibility = View.VISIBLE
                    binding.viewNextThumb.visibility = View.GONE
                }
            } else {
                binding.viewPreviousThumb.visibility = View.VISIBLE
                binding.viewNextThumb.visibility = View.VISIBLE
            }
        }
        binding.textCount.text =
            "" + (currentIndex + 1) + "/" + videoList.size
    }

    /**
     * canEditOptions is cleared before any early return, so it is set false on every call, even
     * when no frame rate dialog is open.
     */
    fun refreshSelections() {
        canEditOptions = false
        if (pendingFormat != null) {
            selectedFormat = pendingFormat
            binding.textFormat
                .setText(
                    (selectedFormat as PathOptions).path
                )
        }
        if (dialogLoader == null) {
            return
        }
        // The reset only applies while the frame rate dialog is on screen and its adapter exists;
        // otherwise nothing more happens.
        if (dialogLoader!!.dialog == null || !dialogLoader!!.dialog!!.isShowing)
            return
        if (dialogLoader!!.adapter == null) {
            return
        }
        // Clear every checked frame rate option in the open dialog
        for (o in dialogLoader!!.adapter!!.items) {
            // Every adapter item must be a RateOption, or the cast throws.
            if ((o as RateOption).checked) {
                o.checked = false
            }
        }
        // Redraws the list so the cleared checks show at once.
        dialogLoader!!.adapter!!.notifyDataSetChanged()
    }

    public override fun onAttach(context: FragmentActivity) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so the back callback is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, BackPressCallback(this, 4))
    }

    /**
     * Each option row opens a fresh dialog built from the current field values; a null dialog
     * means nothing is shown. The observer numbers are 0 for CRF, 1 for speed, 2 for frame rate, 3
     * for encode info and 4 for resolution.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val i = view.id
        if (i == R.id.layout_select_crf) {
            val alertDialogHolder =
                BannerAdLoader(
                    EncodeMode.CRF,
                    requireContext(),
                    crfOption,
                    StudioDataObserver(this, 0)
                ).optionDialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
                return
            }
            return
        }
        if (i == R.id.layout_select_speed) {
            val alertDialogHolder =
                BannerAdLoader(
                    EncodeMode.SPEED,
                    requireContext(),
                    speedOption,
                    StudioDataObserver(
                        this, 1
                    )
                ).optionDialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
                return
            }
            return
        }
        if (i == R.id.layoutSelectFrameRate) {
            // Premium users always get false here; others get the current canEditOptions value.
            val isEditable: Boolean =
                if (VideoConverterApplication.getInstance().isPremium()) false else canEditOptions
            // Unlike the other dialogs, this loader is kept in dialogLoader so refreshSelections
            // can clear its checked items later.
            dialogLoader = BannerAdLoader(
                view.getContext(), StudioDataObserver(this, 2),
                AdActionTask(this, 13), frameRateOption, isEditable
            )
            val alertDialogHolder = (dialogLoader as BannerAdLoader).dialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
                return
            }
            return
        }
        if (i == R.id.layoutEncodeInfo) {
            // The second argument is true only when two or more videos are loaded.
            val alertDialogHolder =
                FormatDialog(
                    if (VideoConverterApplication.getInstance()
                            .isPremium()
                    ) false else canEditOptions,
                    videoList.size >= 2,
                    requireContext(),
                    StudioDataObserver(
                        this, 3
                    )
                ).alertDialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
                return
            }
            return
        }
        if (i == R.id.layoutSelectResolution) {
            // With exactly one video the resolution options come from that video's own size; with
            // several videos a generic list is built from (-1, -1, true).
            val list = videoList.size == 1
            var arrayList: ArrayList<Int?>?
            if (list) {
                val size: VideoSize =
                    MathUtil.getVideoSize(
                        videoList.get(0).resolution,
                        videoList.get(
                            0
                        ).path,
                        videoList.get(0).state
                    )
                var i2: Int = size.width
                // A width or height of -1 or 0 means the size could not be used, so an error toast
                // is shown and no dialog opens; a 1920x0 result stops at the height check.
                if (i2 == -1) {
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                i2 = size.height
                if (i2 == -1 || size.width == 0 || i2 == 0) {
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                arrayList = MathUtil.getResolutionOptions(size.width, size.height, false)
                // Only the first opening fills the default, so a resolution picked earlier is kept
                // on later openings.
                if (resolutionIndex == -1) {
                    resolutionIndex = arrayList!!.get(0)!!
                }
            } else {
                arrayList = MathUtil.getResolutionOptions(-1, -1, true)
            }
            val alertDialogHolder =
                ResolutionDialog(
                    resolutionIndex,
                    requireContext(),
                    list,
                    arrayList,
                    StudioDataObserver(
                        this, 4
                    )
                ).alertDialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
                return
            }
            return
        }
        if (i == R.id.tvCompress) {
            // The compress dialog gets the whole video list and a SaveOutputAction tied to this
            // fragment.
            val alertDialogHolder =
                CompressDialog(
                    videoList,
                    requireContext(),
                    SaveOutputAction(this)
                ).dialog
            if (alertDialogHolder != null) {
                alertDialogHolder.show()
            }
        }
    }
}
