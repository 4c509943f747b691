/*
 * Shows a video for extraction to audio or GIF and lets the user trim or split it before
 * exporting. createBinding looks up every required child view and fails fast if one is missing.
 * setupViews then reads the path, conversion type and durations from the arguments (or from the
 * file itself), wires the controller, time view and click listeners, builds the player and, for
 * GIF output only, fills a frame-rate picker. The base class reads duration, player state and
 * views back through the overridden getters. applyTrimMode switches between trim and split and
 * resets playback.
 */
package studio

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.batch.ControllerHolder
import app.export.MultiHandler
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.custom_view.CropVideoTimeView
import com.video.videoconverter.custom_view.VideoControllerView
import com.video.videoconverter.ui.activity.ExportActivity
import androidx.activity.result.contract.ActivityResultContracts
import convert.ConvertType
import app.delegate.MultiDelegate
import app.delegate.TypedWrapper
import java.io.File
import app.export3.ExportModel
import app.listeners.BackPressCallback
import app.adapter.SelectionAdapter
import app.databinding.ToolbarBinding
import video.timeline.TrimMode
import app.dialog.MediaUtils

class VideoExtractFragment : BaseMediaFragment<ControllerHolder>(), MediaPlayer.OnCompletionListener {
    /**
     * Length in milliseconds, taken from arguments or MediaUtils; returned by getDuration.
     */
    var videoDuration: Long = 0
    @JvmField var playPosition = 0
    /**
     * Milliseconds from the retriever metadata, or -1 when it cannot be read; also the
     * controller's maximum.
     */
    @JvmField var audioDuration = 0
    @JvmField var videoPath: String? = null
    @JvmField var renderModel: ExportModel? = null
    @JvmField var convertType: ConvertType? = ConvertType.VIDEO_TO_AUDIO
    @JvmField var defaultFps: String? = "15"
    /**
     * Only TRIM maps to PlayerState.TRIM in getPlayerState; every other value reports SPLIT.
     */
    var trimMode = TrimMode.TRIM
    @JvmField val exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiHandler(this, 20))

    override fun onAttach(context: FragmentActivity) {
        super.onAttach(context)
            // The callback is bound to this fragment's lifecycle, so the dispatcher drops it once
            // the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
    }

    override fun createBinding(): ControllerHolder {
        val view = layoutInflater.inflate(R.layout.fragment_extract, null, false)
        // Holds the id of the view being looked up, reported if that view is missing
        var id = R.id.bgView
        // Each lookup leaves the run block at the first missing view, with id still holding that
        // view's id; only a full pass reaches the return. Some views are looked up without being
        // kept, so they must exist even though the holder never stores them.
        run {
            val bgView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.btnSplit
            val btnSplit = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.btnTrim
            val btnTrim = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.cardview
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cropTimeView
            val cropTimeView = ViewBindings.findChildViewById<CropVideoTimeView>(view, id) ?: return@run
            id = R.id.icPlay
            val icPlay = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            id = R.id.playerViewInTrim
            val playerViewInTrim = ViewBindings.findChildViewById<PlayerView>(view, id) ?: return@run
            id = R.id.rv_fps
            val rvFps = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.text_warn_fps
            val textWarnFps = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_save
            val tvSave = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_split
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_trim
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.videoControllerView
            val videoControllerView = ViewBindings.findChildViewById<VideoControllerView>(view, id) ?: return@run
            id = R.id.viewBottom
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.viewSelectSplit
            val viewSelectSplit = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewSelectTrim
            val viewSelectTrim = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewToolbar
            val viewToolbar = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val toolbarBinding = ToolbarBinding.bind(viewToolbar)
            id = R.id.view_trim_cut
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            // Argument order must match the ControllerHolder constructor, because the fields are
            // read back positionally through the holder.
            return ControllerHolder(
                root, bgView, btnSplit, btnTrim, cropTimeView, icPlay, playerViewInTrim, rvFps,
                textWarnFps, tvSave, videoControllerView, viewSelectSplit, viewSelectTrim, toolbarBinding
            )
        }
        // Reached only through an early exit, so id names the first view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews(view: View) {
        binding!!.playerViewInTrim.hideController()
        val arguments = arguments
        videoPath = arguments?.getString("extra_video_path")
        arguments?.getBoolean("extra_video_silent")
        // Any non-null value under this key is cast to ConvertType; a missing key falls back to
        // VIDEO_TO_AUDIO.
        convertType = (arguments?.getSerializable("extra_video_reverse")
            ?: ConvertType.VIDEO_TO_AUDIO) as ConvertType
        val str2 = videoPath
        if (str2 == null) {
            // Without a path there is nothing to play, so the fragment leaves before any view or
            // player is set up.
            popBackStackSafely()
            return
        }
        // Pair of (video duration, audio duration) in milliseconds. Callers may pass both in the
        // arguments to skip reading the file.
        val loadAudioStompVideoMetadata =
            if (arguments == null || !arguments!!.containsKey("extra_media_video_duration")) {
                val videoDurationMs = MediaUtils.extractDurationMs(requireContext(), str2)
                val audioDurationMs = try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(str2)
                        (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "-1").toLong()
                    } finally {
                        // Release errors are swallowed so they cannot replace the duration that
                        // was already read.
                        runCatching { retriever.release() }
                    }
                } catch (e: Exception) {
                    -1L
                }
                videoDurationMs to audioDurationMs
            } else {
                // If only the video key is present, Bundle.getLong returns 0 for the audio
                // duration.
                arguments!!.getLong("extra_media_video_duration") to arguments!!.getLong("extra_media_audio_duration")
            }
        videoDuration = loadAudioStompVideoMetadata.first
        playPosition = 0
        audioDuration =
            loadAudioStompVideoMetadata.second.toInt()
        binding!!.videoControllerView.setMaxDuration(audioDuration)
        // Posting defers the task until the time view's queue runs it, after this setup method has
        // returned.
        binding!!.cropTimeView.post(
            TaskRunnable(
                this,
                str2,
                loadAudioStompVideoMetadata.second,
                0
            )
        )
        binding!!.videoControllerView.onChangeListener = TypedWrapper(this, 15)
        binding!!.cropTimeView.onChangeListener = MultiDelegate(this, 16)
        binding!!.bgView.setOnClickListener(ToolbarClickListener(this, 0))
        binding!!.btnTrim.setOnClickListener(ToolbarClickListener(this, 1))
        binding!!.btnSplit.setOnClickListener(ToolbarClickListener(this, 2))
        binding!!.tvSave.setOnClickListener(ToolbarClickListener(this, 3))
        // For conversion types other than VIDEO_TO_AUDIO these rows are shown, but the frame-rate
        // adapter below is attached only for VIDEO_TO_GIF.
        if (convertType == ConvertType.VIDEO_TO_AUDIO) {
            binding!!.rvFps.setVisibility(View.GONE)
            binding!!.textWarnFps.setVisibility(View.GONE)
            (binding!!.viewToolbar.root as Toolbar).setTitle(R.string.text_video_to_audio)
        } else {
            binding!!.textWarnFps.setVisibility(View.VISIBLE)
            binding!!.rvFps.setVisibility(View.VISIBLE)
            (binding!!.viewToolbar.root as Toolbar).setTitle(R.string.text_video_to_gif)
        }
        (binding!!.viewToolbar.root as Toolbar).setNavigationOnClickListener(
            ToolbarClickListener(
                this,
                4
            )
        )
        // videoPath was checked for null above and is not changed since, so the later non-null
        // assertion holds.
        val videoPath2 = videoPath
        val builder = ExoPlayer.Builder(requireContext())
        playerController = builder.build()
        binding!!.playerViewInTrim.setPlayer(playerController)
        // The media source reads the local file through a file Uri built from the video path.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(requireContext(), "videomaker", DefaultBandwidthMeter.Builder(
                requireContext()
            ).build()),
            DefaultExtractorsFactory()
        ).setContinueLoadingCheckIntervalBytes(
            1048576
        ).createMediaSource(MediaItem.fromUri(Uri.fromFile(File(videoPath2!!))))
        playerController?.setPlayWhenReady(true)
        playerController?.addListener(PlayerStateListener(this))
        // The player's built-in controls are hidden; playback is driven by the fragment's own
        // views.
        binding!!.playerViewInTrim.setUseController(false)
        playerController?.setPlayWhenReady(false)
        playerController?.prepare(mediaSourceFactory)
        // playPosition was set to 0 a few lines earlier, so this passes position 0.
        playerController?.seekTo(playPosition.toLong())
        handler.post(hideTask)
        if (convertType == ConvertType.VIDEO_TO_GIF) {
            val viewConfig =
                PremiumCallback(
                    this,
                    0
                )
            // Frame-rate choices shown as strings; the adapter reports selections to the
            // PremiumCallback listener.
            val selectionAdapter = SelectionAdapter(1)
            selectionAdapter.listener = viewConfig
            val arrayList: ArrayList<String> = ArrayList()
            arrayList.add("5")
            arrayList.add("10")
            arrayList.add("15")
            arrayList.add("20")
            arrayList.add("25")
            arrayList.add("30")
            arrayList.add("40")
            arrayList.add("50")
            arrayList.add("60")
            selectionAdapter.setItems(arrayList)
            selectionAdapter.notifyDataSetChanged()
            // Keeps the position selected before the search, so that item can be redrawn without
            // its highlight.
            val i: Int = selectionAdapter.selectedPosition
            val items = selectionAdapter.items
            for (i2 in items.indices) {
                // "15" is the third entry, so the selection moves to index 2 when it is found. If
                // it is missing, the selection stays unchanged.
                if (items[i2] == "15") {
                    selectionAdapter.selectedPosition = i2
                    break
                }
            }
            // Notifying both the old and the new position redraws only the two rows whose selected
            // state changed.
            selectionAdapter.notifyItemChanged(i)
            selectionAdapter.notifyItemChanged(selectionAdapter.selectedPosition)
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the rates scroll side by side.
            binding!!.rvFps.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    0,
                    false
                )
            )
            binding!!.rvFps.setAdapter(selectionAdapter)
        }
    }

    override fun getTimeView(): CropVideoTimeView {
        return binding!!.cropTimeView
    }

    override fun getLayoutId(): Int {
        return audioDuration
    }

    override fun getHideView(): AppCompatImageView {
        return binding!!.icPlay
    }

    override fun getPlayerId(): Int {
        return playPosition
    }

    override fun getPlayerState(): PlayerState {
        if (trimMode == TrimMode.TRIM) {
            return PlayerState.TRIM
        }
        return PlayerState.SPLIT
    }

    override fun getControllerView(): VideoControllerView {
        return binding!!.videoControllerView
    }

    override fun getDuration(): Long {
        return videoDuration
    }

    fun startExport(renderModel: ExportModel) {
        val intent = Intent(requireContext(), ExportActivity::class.java)
        // ExportActivity receives the model together with render type 1.
        intent.putExtra("extra_render_type", 1)
        intent.putExtra("extra_render_model", renderModel)
        startActivity(intent)
        // For users who are not pro the host activity finishes right after the launch, so leaving
        // the export screen does not return here.
        if (!isProUser()) {
            requireActivity().finish()
        }
    }

    fun applyTrimMode(trimMode: TrimMode) {
        // The field is stored first so that getPlayerState reflects the new mode during the
        // updates below.
        this.trimMode = trimMode
        when (trimMode) {
            TrimMode.TRIM -> {
                // The two mode panels swap. INVISIBLE keeps the hidden panel's layout space, so
                // switching does not shift the surrounding views.
                binding!!.viewSelectTrim.setVisibility(View.VISIBLE)
                binding!!.viewSelectSplit.setVisibility(View.INVISIBLE)
                playerController?.setPlayWhenReady(false)
                // Both modes reset the player to position 0 and hide the current-progress marker,
                // so no position carries over from the other mode.
                playerController?.seekTo(0L)
                binding!!.cropTimeView.showCurrentProgress = false
            }

            TrimMode.CUT -> {
                binding!!.viewSelectTrim.setVisibility(View.INVISIBLE)
                binding!!.viewSelectSplit.setVisibility(View.VISIBLE)
                playerController?.setPlayWhenReady(false)
                playerController?.seekTo(0L)
                binding!!.cropTimeView.showCurrentProgress = false
            }

            else -> {}
        }
        // Runs for every mode, including those the when ignores, so the time view always matches
        // the stored trimMode.
        binding!!.cropTimeView.trimType = this.trimMode
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
    }
}
