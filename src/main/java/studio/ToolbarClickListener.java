/*
 * Click handler for the VideoExtractFragment toolbar, with kind selecting the button. Kind 0
 * toggles playback unless the path's extension marks a container the player cannot preview. Kinds
 * 1 and 2 switch the trim mode to TRIM or CUT, and kinds above 3 act as back. Kind 3 checks the
 * selected range and picks an MP3 or GIF destination. It then builds an ffmpeg-style argument
 * array, stores the ExportModel in renderModel, and routes through ProdActivity or an interstitial
 * ad whose result reaches PremiumCallback kind 1.
 */
package studio;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.binding.batch.ControllerHolder;
import app.dialog.AppStateUtils;
import app.export3.ExportModel;
import app.media.MediaUtils;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;
import convert.ConvertType;
import video.timeline.TrimMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoExtractFragment owner;

    public ToolbarClickListener(VideoExtractFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        VideoExtractFragment fragment = owner;
        switch (kind) {
            case 0: {
                // Without a loaded video path, the click does nothing.
                String videoPath = fragment.videoPath;

                if (videoPath == null) {
                    break;
                }

                // these containers can't be previewed by the player
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps the checks independent of the device
                // language, so CLIP.AVI is tested as clip.avi.
                String lowerPath = videoPath.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
                if (!StringsKt.endsWith(lowerPath, ".avi", false)) {
                    String lowerPath2 = videoPath.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerPath2, "toLowerCase(...)");
                    if (!StringsKt.endsWith(lowerPath2, ".flv", false)) {
                        String lowerPath3 = videoPath.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerPath3, "toLowerCase(...)");
                        if (!StringsKt.endsWith(lowerPath3, ".ts", false)) {
                            String lowerPath4 = videoPath.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerPath4, "toLowerCase(...)");
                            if (!StringsKt.endsWith(lowerPath4, ".mts", false)) {
                                // The toggle passes the negation of getPlayWhenReady() to setPlayWhenReady(). The icon is then
                                // set from a fresh getPlayWhenReady(): hidden while it is true, and shown
                                // otherwise, including when playerController is null.
                                ExoPlayer mediaPlaybackController = fragment.playerController;
                                if (mediaPlaybackController != null) {
                                    mediaPlaybackController.setPlayWhenReady(!mediaPlaybackController.getPlayWhenReady());
                                }
                                ExoPlayer mediaPlaybackController2 = fragment.playerController;
                                if (mediaPlaybackController2 != null && mediaPlaybackController2.getPlayWhenReady()) {
                                    ((ControllerHolder) fragment.getBinding()).icPlay.setVisibility(View.GONE);
                                    return;
                                }
                                ((ControllerHolder) fragment.getBinding()).icPlay.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                }

                String str4 = fragment.getString(R.string.text_can_not_play);
                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                Toast.makeText(fragment.requireContext(), str4, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                fragment.applyTrimMode(TrimMode.TRIM);
                break;
            }
            case 2: {
                fragment.applyTrimMode(TrimMode.CUT);
                break;
            }
            case 3: {
                if (fragment.isClickAllowed()) {
                    // The selection length is the difference of the two fragment values: 45000 −
                    // 10000 = 35000, which fails the 30000 GIF limit but passes the 1000 minimum.
                    int selectionDuration = fragment.audioDuration - fragment.playPosition;
                    ConvertType convertType = fragment.convertType;
                    // The 30000 cap applies only to GIF output; audio output has no upper bound
                    // here, only the 1000 minimum checked next.
                    if (convertType == ConvertType.VIDEO_TO_GIF && selectionDuration > 30000) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_required_time_gif), Toast.LENGTH_SHORT).show();
                    } else if (selectionDuration < 1000) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.msg_video_duration_equal_0), Toast.LENGTH_SHORT).show();
                    } else {
                        ConvertType audioType = ConvertType.VIDEO_TO_AUDIO;
                        String fileName;
                        String outputDir;
                        String separator;

                        // Audio output uses a generated name ending in .mp3 in the music
                        // directory. Every other convertType is treated as GIF, with a Gif_
                        // timestamp name in DCIM/VideoConverter.
                        if (convertType == audioType) {
                            fileName = MediaUtils.generateAudioFileName().concat(".mp3");
                            outputDir = MediaUtils.getMusicDirectory();
                            separator = File.separator;
                        } else {
                            String gifFileName = String.format("Gif_%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date())}, 1));
                            fileName = gifFileName.concat(".gif");
                            outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoConverter";
                            if (outputDir != null) {
                                File f = new File(outputDir);
                                if (!f.exists()) {
                                    f.mkdirs();
                                }
                            }
                            separator = File.separator;
                        }
                        // The joined directory and separator are passed to ensureDirectory, and the final
                        // destination is that value followed directly by fileName.
                        String outputPath = outputDir + separator;
                        MediaUtils.ensureDirectory(outputPath);
                        String finalOutputPath = outputPath + fileName;

                        String tempOutputPath = "";
                        // On Android 11 and later, the command writes to a temp file with the
                        // matching extension while the model keeps both paths. Earlier versions
                        // write straight to finalOutputPath and leave the temp path empty.
                        if (MediaUtils.isAndroid11OrLater()) {
                            if (fragment.convertType == audioType) {
                                tempOutputPath = MediaUtils.createTempVideoPath(fragment.requireContext(), ".mp3");
                            } else {
                                tempOutputPath = MediaUtils.createTempVideoPath(fragment.requireContext(), ".gif");
                            }
                        }

                        String[] command;
                        if (fragment.convertType == audioType) {
                            String inputPath = fragment.videoPath;
                            Intrinsics.checkNotNull(inputPath);
                            String dstPath = MediaUtils.isAndroid11OrLater() ? tempOutputPath : finalOutputPath;
                            // The array has twelve slots filled by index; both branches must fill
                            // every slot, since an unfilled one stays null.
                            command = new String[12];
                            // -ss before -i together with -accurate_seek starts at playPosition,
                            // and -t limits the output to the selection length.
                            command[0] = "-ss";
                            long start = fragment.playPosition;
                            Intrinsics.checkNotNullParameter(dstPath, "dstPath");
                            command[1] = MediaUtils.formatDuration(start);
                            command[2] = "-accurate_seek";
                            command[3] = "-t";
                            command[4] = MediaUtils.formatDuration(selectionDuration);
                            command[5] = "-i";
                            command[6] = inputPath;
                            command[7] = "-b:a";
                            command[8] = "320k";
                            // The audio branch passes a fixed 320k audio bitrate and the ultrafast
                            // preset.
                            command[9] = "-preset";
                            command[10] = "ultrafast";
                            command[11] = dstPath;
                        } else {
                            String inputPath = fragment.videoPath;
                            Intrinsics.checkNotNull(inputPath);
                            String dstPath = MediaUtils.isAndroid11OrLater() ? tempOutputPath : finalOutputPath;
                            command = new String[12];
                            command[0] = "-ss";
                            long start = fragment.playPosition;
                            // defaultFps is the string set by PremiumCallback kind 0, and it goes
                            // straight into the filter text.
                            String fps = fragment.defaultFps;
                            Intrinsics.checkNotNullParameter(dstPath, "dstPath");
                            Intrinsics.checkNotNullParameter(fps, "fps");
                            command[1] = MediaUtils.formatDuration(start);
                            command[2] = "-accurate_seek";
                            command[3] = "-t";
                            command[4] = MediaUtils.formatDuration(selectionDuration);
                            command[5] = "-i";
                            // palette-based GIF filter, scaled to at most 480 px wide
                            String filter = "[0:v]fps=" + fps +
                                    ",scale='min(480,iw)':-2:flags=lanczos,split[a][b];[a]palettegen[p];[b][p]paletteuse";
                            command[6] = inputPath;
                            command[7] = "-filter_complex";
                            command[8] = filter;
                            // -loop 0 makes the GIF muxer write an endlessly looping GIF.
                            command[9] = "-loop";
                            command[10] = "0";
                            command[11] = dstPath;
                        }

                        String sourcePath = fragment.videoPath;
                        Intrinsics.checkNotNull(sourcePath);
                        long duration = selectionDuration;
                        // The type is 2 for the audio branch and 3 for GIF. The duration is the
                        // selection length, not the source's length.
                        int exportType = fragment.convertType == audioType ? 2 : 3;
                        // The model is kept on the fragment because PremiumCallback kind 1 reads
                        // renderModel after the ad or the premium screen.
                        fragment.renderModel = new ExportModel(sourcePath, finalOutputPath, duration, command, exportType, tempOutputPath);

                        // shouldShowSaveAd, the region check and the pro check all decide whether
                        // the user sees ProdActivity before the ad path.
                        if (fragment.shouldShowSaveAd()
                                && !AppStateUtils.isSpecialRegion(fragment.requireContext())
                                && !fragment.isProUser()) {
                            Context context2 = fragment.requireContext();
                            Intent intent = new Intent(context2, ProdActivity.class);
                            intent.putExtra("extra_open_premium", false);
                            fragment.exportLauncher.launch(intent);
                        } else {
                            fragment.showInterstitialAd(fragment.getAdTimeoutSeconds(), new PremiumCallback(fragment, 1));
                        }
                    }
                }
                break;
            }
            default: {
                // Every kind other than 0 to 3 acts as back on the host activity.
                fragment.getActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }}
