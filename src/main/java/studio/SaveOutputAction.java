/*
 * Builds the export queue when the user confirms a save name, then starts the export. invoke takes
 * the typed name and a keep-original-name flag, and rebuilds selectedItems from videoList with one
 * CompressExportModel per source. It then hands the queue to exportAfterAd, with a
 * StudioDataObserver of kind 5 as the follow-up. Each model carries the final output path, a
 * temporary path on API 30 and above, and an ffmpeg argument array built from the fragment's CRF,
 * speed, frame rate and resolution fields. A single source and several sources follow separate
 * naming rules.
 */
package studio;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import app.compat.AppHelpers;
import app.export.MediaQuality;
import app.export3.CompressExportModel;
import app.export3.ExportModel;
import app.export3.MediaRecord;
import app.export3.PathOptions;
import util.MathUtil;
import app.media.MediaUtils;
import kotlin.text.StringsKt;
import app.dialog.AppStateUtils;
import app.dialog.VideoSize;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the fragment. Every other input comes from invoke's arguments and from the fragment's
 * option fields, and crfOption, speedOption and frameRateOption must be non-null by the time
 * invoke runs.
 */
public final class SaveOutputAction implements Function2 {
    public final VideoConverterFragment fragment;

    public SaveOutputAction(VideoConverterFragment converterVideo) {
        this.fragment = converterVideo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = (String) obj;
        boolean keepOriginalName = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(name, "name");
        VideoConverterFragment converterVideo = this.fragment;
        // A disallowed click returns Unit with no effect. An empty name is accepted only when
        // original names are kept; otherwise a short toast with msg_empty_name is shown.
        if (converterVideo.isClickAllowed()) {
            if (name.length() != 0 || keepOriginalName) {
                ArrayList items = converterVideo.selectedItems;
                // The queue is rebuilt from scratch on every confirm, so an earlier attempt leaves
                // no stale entries.
                items.clear();
                ArrayList media = converterVideo.videoList;
                String dot;
                if (media.size() == 1) {
                    // The output extension comes from the source file when no format is chosen or
                    // the chosen format keeps its source. Otherwise the format's path field is
                    // used as the extension.
                    if (converterVideo.selectedFormat == null || ((PathOptions) converterVideo.selectedFormat).keepSource) {
                        String videoFile = ((MediaRecord) media.get(0)).path;
                        Intrinsics.checkNotNullParameter(videoFile, "path");
                        try {
                            // For example, "/x/clip.mkv" gives ".mkv", which becomes "mkv" once
                            // the dot is stripped. A path without a dot, or any exception, falls
                            // back to ".mp4", stripped to "mp4". The dot is removed because
                            // the path is joined with "." as a separate piece.
                            int lastIndexOf = StringsKt.lastIndexOf(videoFile, ".", StringsKt.getLastIndex(videoFile), false);
                            if (lastIndexOf != -1) {
                                String stamp = videoFile.substring(lastIndexOf + 1);
                                Intrinsics.checkNotNullExpressionValue(stamp, "substring(...)");
                                dot = ".".concat(stamp);
                            } else {
                                dot = ".mp4";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dot = ".mp4";
                        }
                        if (StringsKt.startsWith(dot, ".", false)) {
                            dot = StringsKt.replace(dot, ".", "", false);
                        }
                    } else {
                        Intrinsics.checkNotNull(converterVideo.selectedFormat);
                        dot = ((PathOptions) converterVideo.selectedFormat).path;
                    }
                    String externalDirectory = "";
                    // Final outputs go under DCIM/VideoConverter, which mkdirs creates when it is
                    // missing.
                    String createFolderIfNeeded = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoConverter";
                    if (createFolderIfNeeded != null) {
                        File mediaStorage = new File(createFolderIfNeeded);
                        if (!mediaStorage.exists()) {
                            mediaStorage.mkdirs();
                        }
                    }
                    String path = createFolderIfNeeded + File.separator + name + "." + dot;
                    // Existing files are never overwritten. The name is extended with
                    // "(1)" and the path is rebuilt until no file exists at it, and the changed
                    // name is also used for the temporary path below.
                    while (new File(path).exists()) {
                        name = name + "(1)";
                        String outlineFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoConverter";
                        if (outlineFile != null) {
                            File videoFile2 = new File(outlineFile);
                            if (!videoFile2.exists()) {
                                videoFile2.mkdirs();
                            }
                        }
                        path = outlineFile + File.separator + name + "." + dot;
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 30, ffmpeg writes to a tempvideo folder under the app's external
                    // files directory, and the model keeps both paths. Below 30, externalDirectory
                    // stays empty and ffmpeg writes straight to the final path.
                    if (sdkInt >= 30) {
                        String createFolderIfNeeded2 = String.valueOf(converterVideo.requireContext().getExternalFilesDir(null)) + "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                        if (createFolderIfNeeded2 != null) {
                            File migrationHelper = new File(createFolderIfNeeded2);
                            if (!migrationHelper.exists()) {
                                migrationHelper.mkdirs();
                            }
                        }
                        externalDirectory = createFolderIfNeeded2 + File.separator + name + "." + dot;
                    }
                    VideoSize size = MathUtil.getVideoSize(((MediaRecord) media.get(0)).resolution, ((MediaRecord) media.get(0)).path, ((MediaRecord) media.get(0)).state);
                    int width = -1;
                    int height = -1;
                    // A resolutionIndex of -1 keeps the source size and leaves width and height at
                    // -1. Any other value scales the measured source size using the item's
                    // MediaQuality.
                    if (converterVideo.resolutionIndex != -1) {
                        int firstInfo = converterVideo.resolutionIndex;
                        MediaQuality quality = ((MediaRecord) media.get(0)).state;
                        VideoSize secondInfo = MathUtil.scaleSize(size.width, size.height, firstInfo, quality);
                        width = secondInfo.width;
                        height = secondInfo.height;
                    }
                    String[] commandArgs = AppHelpers.buildFfmpegCommand(((MediaRecord) media.get(0)).path, sdkInt >= 30 ? externalDirectory : path, width, height, converterVideo.resolutionIndex != -1, String.valueOf(converterVideo.frameRateOption.value), converterVideo.hasPendingChanges, converterVideo.crfOption.text, converterVideo.speedOption.text);
                    // The size label, e.g. "1280x720", is filled only when a resolution is chosen
                    // and hasPendingChanges is set; otherwise it is empty.
                    String outputNameBase = converterVideo.resolutionIndex != -1 && converterVideo.hasPendingChanges ? width + "x" + height : "";
                    // The single-item model receives hasPendingChanges as its last argument, while
                    // the batch branch below always passes false.
                    ExportModel exportModel = new CompressExportModel(((MediaRecord) media.get(0)).path, path, ((MediaRecord) media.get(0)).duration, commandArgs, 0, externalDirectory, ((MediaRecord) media.get(0)).resolution, outputNameBase, converterVideo.hasPendingChanges);
                    MediaQuality second = ((MediaRecord) media.get(0)).state;
                    Intrinsics.checkNotNullParameter(second, "<set-?>");
                    // The source's MediaQuality is assigned after construction. The null check
                    // throws before a null state could be stored.
                    exportModel.state = second;
                    items.add(exportModel);
                } else {
                    // running suffix for numbered output names
                    int index = 0;
                    for (int lines = 0; lines < media.size(); lines++) {
                        // Each source resolves its own extension by the same rule as the
                        // single-item case, so a batch that keeps source formats can mix
                        // extensions.
                        if (converterVideo.selectedFormat == null || ((PathOptions) converterVideo.selectedFormat).keepSource) {
                            String videoFile = ((MediaRecord) media.get(lines)).path;
                            Intrinsics.checkNotNullParameter(videoFile, "path");
                            try {
                                int lastIndexOf = StringsKt.lastIndexOf(videoFile, ".", StringsKt.getLastIndex(videoFile), false);
                                if (lastIndexOf != -1) {
                                    String stamp = videoFile.substring(lastIndexOf + 1);
                                    Intrinsics.checkNotNullExpressionValue(stamp, "substring(...)");
                                    dot = ".".concat(stamp);
                                } else {
                                    dot = ".mp4";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dot = ".mp4";
                            }
                            if (StringsKt.startsWith(dot, ".", false)) {
                                dot = StringsKt.replace(dot, ".", "", false);
                            }
                        } else {
                            Intrinsics.checkNotNull(converterVideo.selectedFormat);
                            dot = ((PathOptions) converterVideo.selectedFormat).path;
                        }
                        String prefix;
                        // A kept name uses the file name's first part only when splitting on "."
                        // gives exactly two parts, e.g. "clip.mp4" becomes "clip". Any other part
                        // count gets "Video_" plus a yyyy_MM_dd_HH_mm_ss timestamp in Locale.US.
                        // Without the flag, every item starts from the typed name.
                        if (keepOriginalName) {
                            String currentId = new File(((MediaRecord) media.get(lines)).path).getName();
                            Intrinsics.checkNotNull(currentId);
                            List list = StringsKt.split(currentId, new String[]{"."}, false, 0);
                            if (list.size() == 2) {
                                prefix = (String) list.get(0);
                            } else {
                                prefix = String.format("Video_%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date())}, 1));
                            }
                        } else {
                            prefix = name;
                        }
                        String placementPath = MediaUtils.getDcimDirectory();
                        String separator = File.separator;
                        String previewFile3 = placementPath + separator + prefix + "." + dot;
                        String externalDirectory2 = "";
                        if (keepOriginalName) {
                            // a name is free only if no file exists and no queued item already targets it
                            while (true) {
                                if (!new File(previewFile3).exists()) {
                                    boolean queued = false;
                                    for (int i = 0; i < items.size(); i++) {
                                        if (Intrinsics.areEqual(previewFile3, ((CompressExportModel) items.get(i)).dstPath)) {
                                            queued = true;
                                            break;
                                        }
                                    }
                                    if (!queued) {
                                        break;
                                    }
                                }
                                // Retry paths are rebuilt under DCIM/VideoConverter with the
                                // altered prefix.
                                prefix = prefix + "(1)";
                                String format2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoConverter";
                                if (format2 != null) {
                                    File flagger2 = new File(format2);
                                    if (!flagger2.exists()) {
                                        flagger2.mkdirs();
                                    }
                                }
                                previewFile3 = format2 + File.separator + prefix + "." + dot;
                            }
                            // The temporary path uses the final, collision-free prefix, so both
                            // paths share one name.
                            if (Build.VERSION.SDK_INT >= 30) {
                                String format3 = String.valueOf(converterVideo.requireContext().getExternalFilesDir(null)) + "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                                if (format3 != null) {
                                    File videoPath = new File(format3);
                                    if (!videoPath.exists()) {
                                        videoPath.mkdirs();
                                    }
                                }
                                externalDirectory2 = format3 + File.separator + prefix + "." + dot;
                            }
                        } else {
                            // index is declared outside the loop, so numbering runs across the
                            // whole batch. With name "out" and "out1" already on disk, the first
                            // source gets "out2" and the next "out3". Because the number only
                            // grows, batch items never share a name and no queue check is needed
                            // here.
                            index++;
                            String newFileName = prefix + index;
                            previewFile3 = MediaUtils.getDcimDirectory() + separator + newFileName + "." + dot;
                            while (new File(previewFile3).exists()) {
                                index++;
                                newFileName = prefix + index;
                                String baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoConverter";
                                if (baseDir != null) {
                                    File stateCamera = new File(baseDir);
                                    if (!stateCamera.exists()) {
                                        stateCamera.mkdirs();
                                    }
                                }
                                previewFile3 = baseDir + File.separator + newFileName + "." + dot;
                            }
                            if (Build.VERSION.SDK_INT >= 30) {
                                String format3 = String.valueOf(converterVideo.requireContext().getExternalFilesDir(null)) + "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                                if (format3 != null) {
                                    File framePath = new File(format3);
                                    if (!framePath.exists()) {
                                        framePath.mkdirs();
                                    }
                                }
                                externalDirectory2 = format3 + File.separator + newFileName + "." + dot;
                            }
                        }
                        VideoSize size = MathUtil.getVideoSize(((MediaRecord) media.get(lines)).resolution, ((MediaRecord) media.get(lines)).path, ((MediaRecord) media.get(lines)).state);
                        int width = -1;
                        int height = -1;
                        if (converterVideo.resolutionIndex != -1) {
                            int targetResolution = converterVideo.resolutionIndex;
                            MediaQuality data = ((MediaRecord) media.get(lines)).state;
                            VideoSize dimension = MathUtil.scaleSize(size.width, size.height, targetResolution, data);
                            width = dimension.width;
                            height = dimension.height;
                        }
                        // The ffmpeg arguments target the temporary path on API 30 and above and
                        // the final path below it, matching the paths stored in the model.
                        String[] commandArgs = AppHelpers.buildFfmpegCommand(((MediaRecord) media.get(lines)).path, Build.VERSION.SDK_INT >= 30 ? externalDirectory2 : previewFile3, width, height, converterVideo.resolutionIndex != -1, String.valueOf(converterVideo.frameRateOption.value), converterVideo.hasPendingChanges, converterVideo.crfOption.text, converterVideo.speedOption.text);
                        String fps = converterVideo.resolutionIndex != -1 && converterVideo.hasPendingChanges ? width + "x" + height : "";
                        ExportModel exportModel = new CompressExportModel(((MediaRecord) media.get(lines)).path, previewFile3, ((MediaRecord) media.get(lines)).duration, commandArgs, 0, externalDirectory2, ((MediaRecord) media.get(lines)).resolution, fps, false);
                        MediaQuality quality = ((MediaRecord) media.get(lines)).state;
                        Intrinsics.checkNotNullParameter(quality, "<set-?>");
                        exportModel.state = quality;
                        items.add(exportModel);
                    }
                }
                // An empty queue, which results from an empty videoList, starts nothing.
                if (!items.isEmpty()) {
                    // When shouldShowSaveAd holds, users outside the special region who are not
                    // pro are sent to ProdActivity and no export starts. Everyone else reaches
                    // exportAfterAd.
                    if (converterVideo.shouldShowSaveAd()) {
                        if (!AppStateUtils.isSpecialRegion(converterVideo.requireContext())) {
                            if (!converterVideo.isProUser()) {
                                Intent intent = new Intent(converterVideo.requireContext(), ProdActivity.class);
                                intent.putExtra("extra_open_premium", false);
                                converterVideo.activityLauncher.launch(intent);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The kind 5 StudioDataObserver is handed to exportAfterAd as its callback.
                    // When invoked with true it exports selectedItems, the queue just built; with
                    // false it applies the same region and pro check before exporting.
                    converterVideo.exportAfterAd(converterVideo.selectedItems, new StudioDataObserver(converterVideo, 5));
                }
            } else {
                Toast.makeText(converterVideo.requireContext(), converterVideo.getString(R.string.msg_empty_name), 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
