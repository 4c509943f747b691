/*
 * Lets the user pick a time range of a video before converting it to audio or to a GIF. Arguments
 * from newInstance are read in onViewReady, which measures the file, builds the player and its
 * media source, and wires the crop-range view and the progress controller to that shared player.
 * The crop callbacks keep startPosition and endPosition current, and BaseVideoFragment gets them
 * through the getTrimStart/getTrimEnd overrides. In GIF mode a frame-rate list writes the user's
 * choice into selectedFps through FormatSelectCallback. ExportAction then chooses between
 * launchPremium and exportRender.
 */
package app.studio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.videoconverter.custom_view.CropVideoTimeView;
import com.video.videoconverter.custom_view.VideoControllerView;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.adapter.FpsAdapter;
import app.callback.PremiumResultCallback;
import app.rating.MediaUtilsKt;
import app.ui.ViewClickListener;
import app.ui.ViewClickRouter;
import app.dialogs.NavigationClickListener;
import app.ui3.ConvertActionClickListener;
import app.ui3.DialogActionClickListener;

import h4.k0_2;
import app.task.VideoLoadRunnable;
import app.convert.ConvertMode;
import app.trim.TrimType;
import app.model.ExportOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import app.databinding.FragmentExtractBinding;
import app.databinding.ToolbarBinding;

public final class VideoTrimFragment extends BaseVideoFragment implements MediaPlayer.OnCompletionListener {

    /**
     * These are the bounds of the selected range. onViewReady sets them to 0 and to the metadata
     * duration, and the crop view callbacks overwrite them as the handles move.
     */
    public    int    startPosition;
    public    int    endPosition;
    /**
     * This duration comes from MediaUtilsKt and only scales the controller's percentage into a
     * position. It is kept apart from the metadata duration, which sizes the range and the
     * controller.
     */
    public    long   videoDurationMs;
    public    String videoPath;
    /**
     * onViewReady replaces this with the argument stored under extra_video_reverse, and falls back
     * to VIDEO_TO_AUDIO when that argument is absent.
     */
    public ConvertMode convertMode = ConvertMode.VIDEO_TO_AUDIO;
    public String selectedFps = "15"; // mặc định 15fps
    /**
     * TRIM makes the drag callbacks pass the range start to player.a and makes getPlaybackState
     * return 1. Any other type passes 0 and returns 2.
     */
    public TrimType trimType = TrimType.TRIM;
    /**
     * ExportAction calls exportRender with this only when it is non-null.
     */
    public ExportOptions renderModel;
    /**
     * Built through h0 together with PremiumResultCallback; launchPremium sends its ProdActivity
     * intent through this launcher.
     */
    public final androidx.activity.result.c_2<Intent> activityLauncher =
            h0(new d.c_2(), new PremiumResultCallback(this));
    public static final int DEFAULT_POSITION    = 0;
    /**
     * The keys don't follow the parameter names: isReverse is stored under extra_video_silent and
     * the mode under extra_video_reverse. onViewReady reads the same keys, so a key must be
     * changed in both places together.
     */
    public static VideoTrimFragment newInstance(String path, boolean isReverse, ConvertMode convertMode) {
        Bundle args = new Bundle();
        args.putString("extra_video_path", path);
        args.putBoolean("extra_video_silent", isReverse);
        args.putSerializable("extra_video_reverse", convertMode);
        VideoTrimFragment fragment = new VideoTrimFragment();
        fragment.p0(args);
        return fragment;
    }

    @Override
    public j1.a_2 createBinding() {
        View view = w().inflate(R.layout.fragment_extract, null, false);
        int id;
        // Each required child is looked up in turn; the first missing one is reported below.
        missing:
        {
            id = R.id.bgView;
            View bgView = e6.n_2.k(view, id);
            if (bgView == null) break missing;
            id = R.id.btnSplit;
            ConstraintLayout btnSplit = (ConstraintLayout) e6.n_2.k(view, id);
            if (btnSplit == null) break missing;
            id = R.id.btnTrim;
            ConstraintLayout btnTrim = (ConstraintLayout) e6.n_2.k(view, id);
            if (btnTrim == null) break missing;
            id = R.id.cardview;
            CardView cardview = (CardView) e6.n_2.k(view, id);
            if (cardview == null) break missing;
            id = R.id.cropTimeView;
            CropVideoTimeView cropTimeView = (CropVideoTimeView) e6.n_2.k(view, id);
            if (cropTimeView == null) break missing;
            id = R.id.icPlay;
            AppCompatImageView icPlay = (AppCompatImageView) e6.n_2.k(view, id);
            if (icPlay == null) break missing;
            // The root needs no lookup, because the inflated view itself is cast to
            // ConstraintLayout. It is passed twice to the binding.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            id = R.id.playerViewInTrim;
            PlayerView playerViewInTrim = (PlayerView) e6.n_2.k(view, id);
            if (playerViewInTrim == null) break missing;
            id = R.id.rv_fps;
            RecyclerView rvFps = (RecyclerView) e6.n_2.k(view, id);
            if (rvFps == null) break missing;
            id = R.id.text_warn_fps;
            TextView textWarnFps = (TextView) e6.n_2.k(view, id);
            if (textWarnFps == null) break missing;
            id = R.id.tv_save;
            TextView tvSave = (TextView) e6.n_2.k(view, id);
            if (tvSave == null) break missing;
            id = R.id.tv_split;
            TextView tvSplit = (TextView) e6.n_2.k(view, id);
            if (tvSplit == null) break missing;
            id = R.id.tv_trim;
            TextView tvTrim = (TextView) e6.n_2.k(view, id);
            if (tvTrim == null) break missing;
            id = R.id.videoControllerView;
            VideoControllerView videoControllerView = (VideoControllerView) e6.n_2.k(view, id);
            if (videoControllerView == null) break missing;
            id = R.id.viewBottom;
            LinearLayout viewBottom = (LinearLayout) e6.n_2.k(view, id);
            if (viewBottom == null) break missing;
            id = R.id.viewSelectSplit;
            View viewSelectSplit = e6.n_2.k(view, id);
            if (viewSelectSplit == null) break missing;
            id = R.id.viewSelectTrim;
            View viewSelectTrim = e6.n_2.k(view, id);
            if (viewSelectTrim == null) break missing;
            id = R.id.viewToolbar;
            View viewToolbar = e6.n_2.k(view, id);
            if (viewToolbar == null) break missing;
            // The toolbar include is wrapped in its own ToolbarBinding, which is later reached
            // through viewToolbar.toolbar.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(viewToolbar);
            id = R.id.view_trim_cut;
            LinearLayout viewTrimCut = (LinearLayout) e6.n_2.k(view, id);
            if (viewTrimCut == null) break missing;
            return new FragmentExtractBinding(layoutRoot, bgView, btnSplit, btnTrim,
                    cardview, cropTimeView, icPlay, layoutRoot, playerViewInTrim,
                    rvFps, textWarnFps, tvSave, tvSplit, tvTrim,
                    videoControllerView, viewBottom, viewSelectSplit, viewSelectTrim, toolbarBinding,
                    viewTrimCut);
        }
        // id still holds the last id that was tried, so the message names the first missing view.
        // For example, a layout without rv_fps reports rv_fps.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady(View view) {
        getBinding(this).playerViewInTrim.d();
        Bundle b = this.m;
        videoPath  = b != null
                ? b.getString("extra_video_path") : null;
        if (b != null) {
            b.getBoolean("extra_video_silent");
        }
        Serializable mode = b != null ? b.getSerializable("extra_video_reverse") : null;
        convertMode = (ConvertMode) (mode != null ? mode : ConvertMode.VIDEO_TO_AUDIO);
        String path = this.videoPath;
        // Without a path the screen closes before any listener, player or source is set up, so the
        // code below can rely on a non-null path.
        if (path == null) { closeScreen(); return; }
        videoDurationMs = MediaUtilsKt.getMediaDurationMs(k0(), path);
        // durationMs stays -1 when the retriever throws or reports no duration, and then the range
        // end and the controller maximum are -1 too. A reported "93500" gives endPosition 93500.
        // release runs in finally so the retriever is freed on failure as well, and its own
        // exceptions are ignored.
        long durationMs = -1L;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String durationStr = mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = Long.parseLong(durationStr != null ? durationStr : "-1");
        } catch (Exception ignored) {
        } finally {
            try {
                mmr.release();
            } catch (Exception ignoredRelease) {
            }
        }
        startPosition = DEFAULT_POSITION;
        // The long is narrowed to int, so durations beyond Integer.MAX_VALUE milliseconds would
        // wrap.
        endPosition   = (int) durationMs;
        getBinding(this).videoControllerView.setMaxDuration((int) durationMs);
        // Loading is queued through the crop view's post rather than run inline.
        getBinding(this).cropTimeView.post(new VideoLoadRunnable(this, path, 1));
        getBinding(this).videoControllerView.setOnChangeListener(
                new VideoControllerView.OnChangeListener() {
                    @Override public void onPositionChanged(int d) {
                        if (player != null) { player.a(d); }
                    }
                    // The percentage is scaled by videoDurationMs. For example, 25 on a 120000 ms
                    // video passes 30000 to player.a.
                    @Override public void onPercentChanged(float p) {
                        if (player != null) {
                            player.a((long) (videoDurationMs * p / 100));
                        }
                    }
                });
        getBinding(this).cropTimeView.setOnChangeListener(
                new CropVideoTimeView.OnChangeListener() {
                    @Override public void onDragStarted(float time) {
                        if (player != null) player.e(false);
                    }
                    // The range start comes from d0.b_2.o(time), and the play icon is shown again
                    // with the progress marker turned off.
                    @Override public void onStartDragged(float time) {
                        startPosition = d0.b_2.o(time);
                        if (player != null) player.a((long) time);
                        if (player != null) player.e(false);
                        getBinding(VideoTrimFragment.this).icPlay.setVisibility(View.VISIBLE);
                        if (getBinding(VideoTrimFragment.this).cropTimeView.showCurrentProgress) {
                            getBinding(VideoTrimFragment.this).cropTimeView.setShowCurrentProgress(false);
                        }
                    }
                    @Override public void onProgressChanged(float time) {
                        if (player != null) player.a((long) time);
                    }
                    // player.a first gets the end time minus 2000, then, in TRIM mode, the crop
                    // view's left progress, and in other modes 0. An end of 10000 passes 8000 and
                    // then the left progress.
                    @Override public void onEndDragged(float time) {
                        endPosition = d0.b_2.o(time);
                        if (player != null) player.a((long) time-2000);

                        if (trimType == TrimType.TRIM) {
                            if (player != null) player.a(getBinding(VideoTrimFragment.this).cropTimeView.getLeftProgress());
                        } else {
                            if (player != null) player.a(0L);
                        }
                    }
                    // Here both bounds are truncated with plain int casts, while the drag
                    // callbacks go through d0.b_2.o.
                    @Override public void onRangeChanged(float s, float e) {
                        startPosition = (int) s;
                        endPosition   = (int) e;
                    }
                    // Uses the same 2000 offset as onEndDragged, so 15000 passes 13000, but this
                    // path makes no TRIM-dependent second call.
                    @Override public void onEndDragFinished(float endTimeMs) {
                        endPosition = d0.b_2.o(endTimeMs);
                        if (player != null) player.a((long) endTimeMs-2000);
                        if (player != null) player.e(false);
                        getBinding(VideoTrimFragment.this).icPlay.setVisibility(View.VISIBLE);
                        if (getBinding(VideoTrimFragment.this).cropTimeView.showCurrentProgress) {
                            getBinding(VideoTrimFragment.this).cropTimeView.setShowCurrentProgress(false);
                        }
                    }
                    // The controller's progressPercent is set from d0.b_2.p of the new start and
                    // redrawn directly, without waiting for the progress loop.
                    @Override public void onStartDragFinished(float startTimeMs) {
                        startPosition = d0.b_2.o(startTimeMs);

                        if (trimType == TrimType.TRIM) {
                            if (player != null) player.a((long) startTimeMs);
                        } else {
                            if (player != null) player.a(0L);
                        }

                        VideoControllerView ctrl = getBinding(VideoTrimFragment.this).videoControllerView;
                        ctrl.progressPercent = d0.b_2.p(startTimeMs);
                        ctrl.invalidate();
                    }
                });

        getBinding(this).btnSplit.setOnClickListener(new ViewClickRouter(this, 2));
        getBinding(this).cardview.setOnClickListener(new ViewClickListener(this, 1));
        getBinding(this).btnTrim.setOnClickListener(new DialogActionClickListener(this, 4));
        getBinding(this).tvSave.setOnClickListener(new ConvertActionClickListener(this, 3));

        // Every mode other than VIDEO_TO_AUDIO shows the fps views, but the list itself is filled
        // only for VIDEO_TO_GIF further down.
        if (convertMode == ConvertMode.VIDEO_TO_AUDIO) {
            getBinding(this).rvFps.setVisibility(View.GONE);
            getBinding(this).textWarnFps.setVisibility(View.GONE);
            getBinding(this).viewToolbar.toolbar.setTitle(R.string.text_video_to_audio);
        } else {
            getBinding(this).textWarnFps.setVisibility(View.VISIBLE);
            getBinding(this).rvFps.setVisibility(View.VISIBLE);
            getBinding(this).viewToolbar.toolbar.setTitle(R.string.text_video_to_gif);
        }
        getBinding(this).viewToolbar.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

        // This cannot throw, because a null path already returned above.
        String path1 = Objects.requireNonNull(this.videoPath);
        // The player and the upstream source are built with the application context, and the s5.p
        // factory is built with k0().
        Context ctxPlayer = VideoConverterApplication.getAppContext();
        player = new k0_2.b_2(ctxPlayer).a();
        getPlayerView().setPlayer(player);

        Context ctxDs = VideoConverterApplication.getAppContext();
        s5.m_2 upstream = new s5.m_2.a_2(ctxDs).a();

        Context ctxMs = k0();
        s5.m_2 httpDs = upstream;
        s5.p dsFactory = new s5.p(ctxMs,"videomaker", httpDs);
        m4.e_2 extrasFactory = new m4.e_2();
        l4.g_2<l4.i> drmSession = l4.g_2.a;
        s5.s_2 loadCtrl = new s5.s_2();

        Uri uri = Uri.fromFile(new File(path1));
        d5.t_2 mediaSource = new d5.t_2(uri, dsFactory, extrasFactory, drmSession,
                loadCtrl, null, 1024 * 1024, null);

        if (player != null) player.e(true);
        // The listener goes into player.c.h through addIfAbsent, which skips the add only when an
        // equal wrapper is already present.
        if (player != null) {
            PlayerStateListener listener = new PlayerStateListener(this);
            player.U();
            player.c.h.addIfAbsent(new h4.d_2.a_2(listener));
        }
        getPlayerView().setUseController(false);
        if (player != null) player.e(false);
        if (player != null) player.L(mediaSource, true, true);
        // At this point startPosition is still DEFAULT_POSITION, which is 0.
        if (player != null) player.a(startPosition);

        // handler and progressRunnable are inherited, and they are started only once the player
        // and its source exist.
        handler.post(progressRunnable);

        // Nine rates from 5 to 60 are offered. The loop finds "15" at index 2, which matches
        // selectedFps's initial value, and c is then called with both the previous and the new
        // index.
        if (convertMode == ConvertMode.VIDEO_TO_GIF) {
            FormatSelectCallback callback  = new FormatSelectCallback(this);
            FpsAdapter adapter = new FpsAdapter(callback);
            ArrayList<String> fpsData = new ArrayList<>();
            fpsData.add("5");
            fpsData.add("10");
            fpsData.add("15");
            fpsData.add("20");
            fpsData.add("25");
            fpsData.add("30");
            fpsData.add("40");
            fpsData.add("50");
            fpsData.add("60");
            adapter.setItems(fpsData);
            adapter.a.b();

            int prev = adapter.selectedPosition;
            int size = adapter.items.size();
            for (int i = 0; i < size; i++) {
                if (Objects.equals(adapter.items.get(i), "15")) {
                    adapter.selectedPosition = i;
                    break;
                }
            }
            adapter.c(prev);
            adapter.c(adapter.selectedPosition);

            RecyclerView rvFps = getBinding(this).rvFps;
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(k0(), LinearLayoutManager.HORIZONTAL, false);
            rvFps.setLayoutManager(linearLayoutManager);
            getBinding(this).rvFps.setAdapter(adapter);
        }
    }

    @Override
    public void N(Context context) {
        super.N(context);
        // The callback is created with true and calls handleBack only when the host is a
        // SelectMediaActivity; other hosts get no action from it.
        i0().l.a(this, new androidx.activity.b_2(true) {
            @Override
            public void a() {
                if (i0() instanceof SelectMediaActivity) {
                    ((SelectMediaActivity) i0()).handleBack();
                }
            }
        });
    }

    public final void launchPremium() {
        Intent intent = new Intent(k0(), ProdActivity.class);
        // The premium screen gets extra_open_premium set to false, and its result returns through
        // activityLauncher to PremiumResultCallback.
        intent.putExtra("extra_open_premium", false);
        activityLauncher.a(intent, null);
    }
    /**
     * ExportActivity receives render type 1 and the model. When the fragment is not embedded, the
     * host activity is finished right after that activity is started.
     */
    public final void exportRender(ExportOptions model) {
        Intent intent = new Intent(k0(), ExportActivity.class);
        intent.putExtra("extra_render_type", 1);
        intent.putExtra("extra_render_model", model);
        w0(intent);
        if (!isEmbedded()) {
            i0().finish();
        }
    }
    @Override
    public void onCompletion(MediaPlayer mp) {}
    @Override public long getDuration()                { return videoDurationMs; }
    public PlayerView getPlayerView()                  { return getBinding(this).playerViewInTrim; }
    @Override public ImageView getPlayButton()         { return getBinding(this).icPlay; }
    @Override public CropVideoTimeView getCropTimeView(){ return getBinding(this).cropTimeView; }
    @Override public VideoControllerView getControllerView(){ return getBinding(this).videoControllerView; }
    @Override public int getTrimStart()                { return startPosition; }
    @Override public int getTrimEnd()                  { return endPosition; }
    @Override public int getPlaybackState()            { return trimType == TrimType.TRIM ? 1 : 2; }

    /**
     * Casts whatever getMBinding returns to the FragmentExtractBinding type that createBinding
     * builds.
     */
    public static FragmentExtractBinding getBinding(VideoTrimFragment fragment) {
        return (FragmentExtractBinding) fragment.getMBinding();
    }

    /**
     * Ordinal 1 shows the split marker and ordinal 0 the trim marker. Both branches pass false to
     * player.e and 0 to player.a and turn off the progress marker. Other ordinals update only
     * trimType and the crop view.
     */
    public final void setTrimType(TrimType type) {
        this.trimType = type;
        int i = type.ordinal();
        if (i == 1) {
            getBinding(this).viewSelectTrim.setVisibility(View.INVISIBLE);
            getBinding(this).viewSelectSplit.setVisibility(View.VISIBLE);
            if (player != null) { player.e(false); }
            if (player != null) { player.a(0L); }
            getBinding(this).cropTimeView.setShowCurrentProgress(false);
        } else if (i == 0) {
            getBinding(this).viewSelectTrim.setVisibility(View.VISIBLE);
            getBinding(this).viewSelectSplit.setVisibility(View.INVISIBLE);
            if (player != null) { player.e(false); }
            if (player != null) { player.a(0L); }
            getBinding(this).cropTimeView.setShowCurrentProgress(false);
        }
        getBinding(this).cropTimeView.setTrimType(this.trimType);
    }

}
