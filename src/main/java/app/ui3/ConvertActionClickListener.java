package app.ui3;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import app.convert.ConvertMode;
import app.dialogs.OptionDialog;
import app.export.ExportOptions;
import app.rating.ExportChecker;
import app.rating.ExportUtils;
import app.studio.ExportAction;
import app.studio.VideoTrimFragment;

import eb.c0_2;
import eb.o0_2;
import eb.t0_2;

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
     * PremiumActivity, 2 OptionDialog, 3 VideoTrimFragment, anything else SelectAudioActivity.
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
                OptionDialog optionDialog = (OptionDialog) this.target;
                optionDialog.performAction();
                return;
            case 3:
                VideoTrimFragment videoTrimFragment = (VideoTrimFragment) this.target;
                int defaultPosition = VideoTrimFragment.DEFAULT_POSITION;
                // Ignore clicks that come within 500 ms of the previous accepted one
                int i3;
                // The timestamp changes only when a click is accepted. Rapid taps therefore stay
                // blocked until 500 ms after the last accepted one.
                if (System.currentTimeMillis() - videoTrimFragment.lastAdTime >= 500) {
                    videoTrimFragment.lastAdTime = System.currentTimeMillis();
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (i3 != 0) {
                    // Duration in milliseconds. For example, start 2000 and end 7500 give 5500.
                    int duration = videoTrimFragment.endPosition - videoTrimFragment.startPosition;
                    ConvertMode convertMode = videoTrimFragment.convertMode;
                    // GIFs are limited to 30000 ms, and this check runs first. Every mode then
                    // needs at least 1000 ms, so an audio clip has no upper limit.
                    if (convertMode == ConvertMode.VIDEO_TO_GIF && duration > 30000) {
                        Toast.makeText(videoTrimFragment.requireContext(), videoTrimFragment.getString(R.string.text_required_time_gif), 0).show();
                    } else if (duration < 1000) {
                        Toast.makeText(videoTrimFragment.requireContext(), videoTrimFragment.getString(R.string.msg_video_duration_equal_0), 0).show();
                    } else {
                        ConvertMode audioMode = ConvertMode.VIDEO_TO_AUDIO;
                        String fileName;
                        String folderPath;
                        if (convertMode == audioMode) {
                            // Locale.US keeps the date digits ASCII on every device. The name
                            // looks like Audio_yyyy_MM_dd_HH_mm_ss.mp3.
                            Locale locale = Locale.US;
                            String baseName = String.format("Audio_%s",
                                    Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", locale)
                                    .format(new Date())}, 1));
                            fileName = baseName + ".mp3";
                            StringBuilder builder = new StringBuilder();
                            // Audio goes to Music/VideoConverter. The folder is created the first
                            // time it is needed.
                            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                                    + "/VideoConverter";
                            if (directory != null) {
                                File file = new File(directory);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                            }
                            // folderPath ends with a separator so the file name can be appended
                            // directly.
                            folderPath = builder.append(directory).append(File.separator).toString();
                        } else {
                            Locale locale = Locale.US;
                            String baseName = String.format("Gif_%s",
                                    Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", locale)
                                    .format(new Date())}, 1));
                            fileName = baseName + ".gif";
                            StringBuilder builder = new StringBuilder();
                            // GIFs go to DCIM/VideoConverter instead of Music.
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
                        ExportUtils.prepareDirectory(folderPath);
                        String outputPath = folderPath + fileName;
                        // On scoped storage, ffmpeg writes to a path from createOutputPath.
                        // Otherwise this is "" and outputPath is used.
                        String scopedPath = ExportUtils.isScopedStorage()
                                ? videoTrimFragment.convertMode == audioMode
                                        ? ExportUtils.createOutputPath(videoTrimFragment.requireContext(), ".mp3")
                                        : ExportUtils.createOutputPath(videoTrimFragment.requireContext(), ".gif")
                                : "";
                        String[] command;
                        if (videoTrimFragment.convertMode == audioMode) {
                            String videoPath = videoTrimFragment.videoPath;
                            Objects.requireNonNull(videoPath);
                            String dstPath;
                            if (ExportUtils.isScopedStorage()) {
                                dstPath = scopedPath;
                            } else {
                                dstPath = outputPath;
                            }
                            int start = videoTrimFragment.startPosition;
                            // Putting -ss and -t before -i seeks in the input, and -accurate_seek
                            // keeps the cut at the exact start. The audio is encoded at 320k.
                            command = new String[]{"-ss", ExportUtils.formatTime(start), "-accurate_seek", "-t",
                                    ExportUtils.formatTime(duration), "-i", videoPath,
                                    "-b:a", "320k", "-preset", "ultrafast", dstPath};
                        } else {
                            String videoPath = videoTrimFragment.videoPath;
                            Objects.requireNonNull(videoPath);
                            String dstPath;
                            if (ExportUtils.isScopedStorage()) {
                                dstPath = scopedPath;
                            } else {
                                dstPath = outputPath;
                            }
                            long start = videoTrimFragment.startPosition;
                            String fps = videoTrimFragment.fps;
                            // The GIF frame rate comes from the fragment's fps string. "-loop 0"
                            // makes the GIF repeat forever.
                            command = new String[]{"-ss", ExportUtils.formatTime(start), "-accurate_seek", "-t",
                                    ExportUtils.formatTime(duration), "-i", videoPath,
                                    "-filter_complex", "[0:v] fps=" + fps, "-loop", "0", "-preset", "ultrafast", dstPath};
                        }
                        String videoPath = videoTrimFragment.videoPath;
                        Objects.requireNonNull(videoPath);
                        long durationMs = duration;
                        // Export type 2 means audio and 3 means GIF. ExportOptions receives it
                        // together with both the public path and the scoped path.
                        int exportType = videoTrimFragment.convertMode == audioMode ? 2 : 3;
                        // Stored before the lock check, so renderModel is set even when the export
                        // is then blocked.
                        videoTrimFragment.renderModel = new ExportOptions(videoPath, outputPath, durationMs, command, exportType, scopedPath);
                        if (videoTrimFragment.needsExportCheck()) {
                            ExportChecker checker = ExportChecker.INSTANCE;
                            // Blocked only when both checks fail: ExportChecker refuses and the
                            // fragment is not unlocked.
                            if (!ExportChecker.canExport(videoTrimFragment.requireContext()) && !videoTrimFragment.isExportUnlocked()) {
                                videoTrimFragment.showExportLockedDialog();
                                return;
                            }
                        }
                        // Runs only after every duration and lock check has passed.
                        videoTrimFragment.runExport(videoTrimFragment.getExportTarget(), true, new ExportAction(videoTrimFragment));
                    }
                }
                return;
            default:
                onSelectAudioActionClick(view);
                return;
        }
    }

    private void onTryMoreStartTrialClick(View view) {
        TryMoreDialog tryMoreDialog = (TryMoreDialog) this.target;
        Dialog dialog = tryMoreDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed before the trial callback runs.
        tryMoreDialog.onStartTrial.invoke();
    }

    private void onPremiumActionClick(View view) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        int defaultIndex = PremiumActivity.defaultIndex;
        // Clicks that isClickAllowed() rejects do nothing.
        if (premiumActivity.isClickAllowed()) {
            o0_2 currentJob = premiumActivity.pendingJob;
            // An earlier pendingJob goes to x(null) only when both a() and t() return true. Then
            // it is replaced.
            if (currentJob != null && currentJob.a()) {
                o0_2 runningJob = premiumActivity.pendingJob;
                Objects.requireNonNull(runningJob);
                if (runningJob.t()) {
                    o0_2 jobToCancel = premiumActivity.pendingJob;
                    if (jobToCancel != null) {
                        jobToCancel.x(null);
                    }
                }
            }
            // The new job is stored in pendingJob and started explicitly. The cast requires the
            // returned object to be a t0_2.
            premiumActivity.pendingJob = d7.a_2.o(t8.b_2.b(c0_2.b), null, 0, new PremiumActivity.ClickTask(premiumActivity, null), 3, null);
            ((t0_2) premiumActivity.pendingJob).start();
        }
    }

    private void onSelectAudioActionClick(View view) {
        SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
        int defaultValue = SelectAudioActivity.DEFAULT_VALUE;
        selectAudioActivity.onActionClick();
    }
}
