/*
 * Dispatches clicks for several screens by index. The actions are: starting the trial from the
 * try-more dialog, restarting the subscription restore query, running a frame-rate list's premium
 * action, removing an upgrade dialog, and starting a GIF or audio extraction from a trimmed video.
 * The extraction path reads the fragment's trim state, checks the remaining length, builds an
 * output name and folder, and assembles an ffmpeg argument list. It stores that list with both
 * paths in an ExportModel on the fragment, then either opens the paywall or shows an interstitial
 * with a PremiumCallback.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import app.ads2.AdActionTask;
import app.ads2.BannerAdLoader;
import app.dialog.AppStateUtils;
import app.export3.ExportModel;
import app.listeners.SubscriptionQueryTask;
import app.media.MediaUtils;
import convert.ConvertType;
import studio.PremiumCallback;
import studio.VideoExtractFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/** @noinspection ALL*/
public final class ConvertActionClickListener implements View.OnClickListener {
    /**
     * The index selects the action and the type target must have: 0 TryMoreDialog, 1
     * PremiumActivity, 2 BannerAdLoader (the frame-rate list), 3 VideoExtractFragment, anything else
     * SelectAudioActivity.
     */
    public final int index;
    public final Object target;

    public ConvertActionClickListener(Object obj, int i2) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                onTryMoreStartTrialClick(view);
                return;
            case 1:
                onPremiumActionClick(view);
                return;
            case 2:
                BannerAdLoader optionDialog = (BannerAdLoader) this.target;
                // The frame-rate list's premium action, as ProGateFunction runs it for free users.
                ((AdActionTask) optionDialog.action).invoke();
                return;
            case 3:
                VideoExtractFragment videoTrimFragment = (VideoExtractFragment) this.target;
                // Ignore clicks that come within 500 ms of the previous accepted one
                int i3;
                // For example, a click 400 after one accepted at time T gives 400, under 500, so
                // i3 stays 0 and nothing happens; the stored time changes only on accepted clicks,
                // so a burst of rapid taps stays ignored until 500 have passed since the last
                // accepted one.
                if (System.currentTimeMillis() - videoTrimFragment.getLastClickTime() >= 500) {
                    videoTrimFragment.setLastClickTime(System.currentTimeMillis());
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (i3 != 0) {
                    // The length to export runs from the current playPosition to the end. For
                    // example, audioDuration 45000 and playPosition 10000 give 35000, which is
                    // then compared with the limits 30000 and 1000.
                    int duration = videoTrimFragment.audioDuration - videoTrimFragment.playPosition;
                    ConvertType convertMode = videoTrimFragment.convertType;
                    // The GIF limit is checked first: the 35000 from the example shows the GIF
                    // time toast, while the same length in audio mode passes both checks, and any
                    // mode with under 1000 left gets the zero-duration message instead.
                    if (convertMode == ConvertType.VIDEO_TO_GIF && duration > 30000) {
                        Toast.makeText(videoTrimFragment.requireContext(), videoTrimFragment.getString(R.string.text_required_time_gif), 0).show();
                    } else if (duration < 1000) {
                        Toast.makeText(videoTrimFragment.requireContext(), videoTrimFragment.getString(R.string.msg_video_duration_equal_0), 0).show();
                    } else {
                        ConvertType audioMode = ConvertType.VIDEO_TO_AUDIO;
                        String fileName;
                        String folderPath;
                        // Only VIDEO_TO_AUDIO produces an mp3 in the public Music folder; every
                        // other convertType takes the GIF branch below and writes under DCIM.
                        if (convertMode == audioMode) {
                            Locale locale = Locale.US;
                            // Locale.US keeps the timestamp digits ASCII whatever the device
                            // locale, giving names made of Audio_ followed by year, month, day,
                            // hour, minute and second joined by underscores.
                            String baseName = String.format("Audio_%s",
                                    Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", locale)
                                    .format(new Date())}, 1));
                            fileName = baseName + ".mp3";
                            StringBuilder builder = new StringBuilder();
                            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                                    + "/VideoConverter";
                            if (directory != null) {
                                File file = new File(directory);
                                // mkdirs creates the VideoConverter folder together with any
                                // missing parent folders.
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            // folderPath ends with the separator so the file name can be appended
                            // to it directly.
                            folderPath = builder.append(directory).append(File.separator).toString();
                        } else {
                            Locale locale = Locale.US;
                            String baseName = String.format("Gif_%s",
                                    Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", locale)
                                    .format(new Date())}, 1));
                            // Same naming scheme as the audio branch, with a Gif_ prefix and a
                            // .gif extension.
                            fileName = baseName + ".gif";
                            StringBuilder builder = new StringBuilder();
                            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    + "/VideoConverter";
                            if (directory != null) {
                                File file = new File(directory);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            folderPath = builder.append(directory).append(File.separator).toString();
                        }
                        MediaUtils.ensureDirectory(folderPath);
                        // outputPath is computed in both modes, even when ffmpeg writes to the
                        // scoped path instead.
                        String outputPath = folderPath + fileName;
                        // On scoped storage, ffmpeg writes to a path from createTempVideoPath.
                        // Otherwise this is "" and outputPath is used.
                        String scopedPath = MediaUtils.isAndroid11OrLater()
                                ? videoTrimFragment.convertType == audioMode
                                        ? MediaUtils.createTempVideoPath(videoTrimFragment.requireContext(), ".mp3")
                                        : MediaUtils.createTempVideoPath(videoTrimFragment.requireContext(), ".gif")
                                : "";
                        // Both branches pick dstPath the same way: scopedPath when
                        // isAndroid11OrLater is true, outputPath otherwise.
                        String[] command;
                        if (videoTrimFragment.convertType == audioMode) {
                            String videoPath = videoTrimFragment.videoPath;
                            Objects.requireNonNull(videoPath);
                            String dstPath;
                            if (MediaUtils.isAndroid11OrLater()) {
                                dstPath = scopedPath;
                            } else {
                                dstPath = outputPath;
                            }
                            int start = videoTrimFragment.playPosition;
                            // Putting -ss and -t before -i makes ffmpeg seek the input to
                            // playPosition and read only duration from it, so the mp3 holds just
                            // the trimmed span, encoded at 320k.
                            command = new String[]{"-ss", MediaUtils.formatDuration(start), "-accurate_seek", "-t",
                                    MediaUtils.formatDuration(duration), "-i", videoPath,
                                    "-b:a", "320k", "-preset", "ultrafast", dstPath};
                        } else {
                            String videoPath = videoTrimFragment.videoPath;
                            Objects.requireNonNull(videoPath);
                            String dstPath;
                            if (MediaUtils.isAndroid11OrLater()) {
                                dstPath = scopedPath;
                            } else {
                                dstPath = outputPath;
                            }
                            long start = videoTrimFragment.playPosition;
                            String fps = videoTrimFragment.defaultFps;
                            // The GIF command runs an fps filter on the first video stream at the
                            // fragment's defaultFps, and -loop 0 makes the GIF repeat endlessly.
                            command = new String[]{"-ss", MediaUtils.formatDuration(start), "-accurate_seek", "-t",
                                    MediaUtils.formatDuration(duration), "-i", videoPath,
                                    "-filter_complex", "[0:v] fps=" + fps, "-loop", "0", "-preset", "ultrafast", dstPath};
                        }
                        String videoPath = videoTrimFragment.videoPath;
                        Objects.requireNonNull(videoPath);
                        long durationMs = duration;
                        // Export type 2 means audio and 3 means GIF. ExportModel receives it
                        // together with both the public path and the scoped path.
                        int exportType = videoTrimFragment.convertType == audioMode ? 2 : 3;
                        // renderModel is assigned before the paywall or ad decision, so it is in
                        // place for whichever path follows.
                        videoTrimFragment.renderModel = new ExportModel(videoPath, outputPath, durationMs, command, exportType, scopedPath);
                        if (videoTrimFragment.shouldShowSaveAd()) {
                            // Blocked only when both checks fail: the region is not the special
                            // one and the user is not pro; the paywall opens instead.
                            if (!AppStateUtils.isSpecialRegion(videoTrimFragment.requireContext()) && !videoTrimFragment.isProUser()) {
                                // The paywall starts through exportLauncher with
                                // extra_open_premium set to false, and the method returns without
                                // showing an ad.
                                Intent intent = new Intent(videoTrimFragment.requireContext(), ProdActivity.class);
                                intent.putExtra("extra_open_premium", false);
                                videoTrimFragment.exportLauncher.launch(intent);
                                return;
                            }
                        }
                        // Reached when no save ad is needed, or when the region or pro check
                        // passes; the interstitial gets the timeout from getAdTimeoutSeconds and a
                        // PremiumCallback bound to the fragment.
                        videoTrimFragment.showInterstitialAd(videoTrimFragment.getAdTimeoutSeconds(), new PremiumCallback(videoTrimFragment, 1));
                    }
                }
                return;
            default:
                onSelectAudioActionClick(view);
                return;
        }
    }

    private void onTryMoreStartTrialClick(View view) {
        // Dismissing first means onStartTrial runs with the dialog already closed; a null dialog
        // skips only the dismiss, and the callback still runs.
        TryMoreDialog tryMoreDialog = (TryMoreDialog) this.target;
        Dialog dialog = tryMoreDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        tryMoreDialog.onStartTrial.invoke();
    }

    private void onPremiumActionClick(View view) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        int defaultIndex = PremiumActivity.DEFAULT_MODE;
        // Clicks that isClickAllowed rejects do nothing at all, so no job is cancelled or started.
        if (premiumActivity.isClickAllowed()) {
            Job currentJob = premiumActivity.getRestoreJob();
            // An earlier restoreJob is cancelled only while it is active and not completed. Then
            // it is replaced.
            if (currentJob != null && currentJob.isActive()) {
                Job runningJob = premiumActivity.getRestoreJob();
                Objects.requireNonNull(runningJob);
                if (!runningJob.isCompleted()) {
                    Job jobToCancel = premiumActivity.getRestoreJob();
                    if (jobToCancel != null) {
                        jobToCancel.cancel(null);
                    }
                }
            }
            // The new job is stored in restoreJob and started explicitly (start does nothing
            // once it runs).
            premiumActivity.setRestoreJob(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionQueryTask(premiumActivity, null)));
            premiumActivity.getRestoreJob().start();
        }
    }

    private void onSelectAudioActionClick(View view) {
        SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
        int defaultValue = SelectAudioActivity.defaultIndex;
        // Does the same as ViewActionClickListener's default case, here for SelectAudioActivity.
        selectAudioActivity.removeUpgradeDialog();
    }
}
