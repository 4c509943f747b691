/*
 * Two-argument callback that serves two actions of AudioConverterFragment, chosen by kind. Kind 0
 * removes one entry from the fragment's audioList and leaves the screen once the list is empty.
 * Any other kind takes a typed file name and a keep-original-names flag, and rebuilds formatList
 * with one CompressExportModel per entry of audioList. Each model gets a free output path and an
 * ffmpeg-style argument array. It then opens ProdActivity through pickerLauncher or shows an
 * interstitial ad whose result goes to FormatSetLambda kind 1. Both branches read and write the
 * fragment's lists directly, with no copies.
 */
package studio;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import app.dialog.AppStateUtils;
import app.export3.CompressExportModel;
import app.media.MediaUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.provider.ProdActivity;
import kotlin.Unit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AudioConvertLambda implements Function2 {
  /**
   * Selects the branch in invoke: 0 removes an item, and any other value builds the conversion
   * batch.
   */
  public final int kind;
  public final AudioConverterFragment owner;

  public AudioConvertLambda(AudioConverterFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object obj1, Object obj2) {
    Unit unit = Unit.INSTANCE;
    AudioConverterFragment fragment = this.owner;
    switch (kind) {
      case 0: {
        ((Integer) obj1).intValue();
        int position = (Integer) obj2;
        // Out-of-range positions are ignored, so a stale index cannot throw; with 3 items,
        // position 3 or -1 removes nothing.
        if (fragment.audioList.size() > 0
                && position >= 0
                && position < fragment.audioList.size()) {
          fragment.audioList.remove(position);
        }
        // This is checked after the removal, so deleting the last entry pops the screen, and so
        // does arriving here with a list that is already empty.
        if (fragment.audioList.size() == 0) {
          fragment.popBackStackSafely();
        }
        return unit;
      }
      default: {
        String fileName = (String) obj1;
        // When true, each output is named after its source file. When false, a multi-file batch
        // uses the typed name plus a running number.
        boolean keepOriginalNames = (Boolean) obj2;

        // A null name throws here, before any list is touched.
        Intrinsics.checkNotNullParameter(fileName, "name");
        // The whole build is gated by isClickAllowed; a rejected click returns Unit and leaves
        // formatList as it was.
        if (fragment.isClickAllowed()) {
          // An empty name is rejected only when original names are not kept; with the flag set,
          // the multi-file branch replaces it per source.
          if (fileName.length() == 0 && !keepOriginalNames) {
            Toast.makeText(
                    fragment.requireContext(), fragment.getString(R.string.msg_empty_name), 0)
                .show();
          } else {
            // The list is cleared so a repeated confirm does not keep models from an earlier
            // attempt; the duplicate check in the multi-file loop also reads this list.
            fragment.formatList.clear();
            // A single selection ignores keepOriginalNames and always uses the typed name.
            if (fragment.audioList.size() == 1) {
              // sortOrder holds the chosen output format string, set by FormatSetLambda kind 0,
              // and is used here as the file extension.
              String format = fragment.sortOrder;
              // Single-file output goes to a VideoConverter folder under the public Music
              // directory, created if missing.
              String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/VideoConverter";
              if (folder != null) {
                File dir = new File(folder);
                if (!dir.exists()) {
                  dir.mkdirs();
                }
              }
              String separator = File.separator;
              String outputPath;
              // append "(1)" until the name is free on disk
              while (true) {
                outputPath = folder + separator + fileName + "." + format;
                if (!new File(outputPath).exists()) {
                  break;
                }
                // The name with "(1)" becomes the new fileName, so the temp path built below uses
                // the same final name as the public output.
                fileName = fileName + "(1)";
                folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/VideoConverter";
                if (folder != null) {
                  File dir = new File(folder);
                  if (!dir.exists()) {
                    dir.mkdirs();
                  }
                }
                separator = File.separator;
              }
              // From API level 30 the command writes to a file under the app's external files
              // directory; the model carries both that temp path and the public outputPath.
              int sdkInt = Build.VERSION.SDK_INT;
              // It stays empty below API 30, and that empty value is what the model receives as
              // its temp path.
              String tempOutput = "";
              if (sdkInt >= 30) {
                String cacheFolder = String.valueOf(fragment.requireContext().getExternalFilesDir(null))
                        .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo");
                if (cacheFolder != null) {
                  File dir = new File(cacheFolder);
                  if (!dir.exists()) {
                    dir.mkdirs();
                  }
                }
                tempOutput = cacheFolder + File.separator + fileName + "." + format;
              }
              String srcPath = ((AudioData) fragment.audioList.get(0)).getFilePath();
              String dstPath = sdkInt >= 30 ? tempOutput : outputPath;
              Intrinsics.checkNotNullParameter(srcPath, "srcPath");
              Intrinsics.checkNotNullParameter(dstPath, "dstPath");
              // ffmpeg arguments: drop the video stream, keep the audio
              ArrayList<String> arguments = new ArrayList<>();
              // Example: source /x/clip.mp4 with format mp3 gives -i /x/clip.mp4 -vn
              // <dst>/name.mp3, with -vn dropping video so only audio is encoded.
              arguments.add("-i");
              arguments.add(srcPath);
              arguments.add("-vn");
              arguments.add(dstPath);
              String[] command = arguments.toArray(new String[0]);
              // Model arguments in order: source path, final public path, source duration,
              // argument array, the integer 1, temp path, two empty strings and false.
              fragment.formatList.add(
                  new CompressExportModel(((AudioData) fragment.audioList.get(0)).getFilePath(), outputPath, ((AudioData) fragment.audioList.get(0)).getDuration(), command, 1, tempOutput, "", "", false));
            } else {
              // In the multi-file branch fileName is restored from savedName at the end of each
              // pass, so a name picked for one source does not carry into the next.
              int count = fragment.audioList.size();
              int i = 0;
              // counter is shared across the batch, so numbers keep rising past names already on
              // disk. With base song and song1.mp3 present, the first file becomes song2 and the
              // second starts probing at song3.
              int counter = 0;
              while (i < count) {
                String format = fragment.sortOrder;
                String savedName = fileName;
                if (keepOriginalNames) {
                  // Only when StringsKt.split returns exactly two entries for the file name is the first
                  // entry used. Otherwise the name is Audio_ followed by the current time in
                  // yyyy_MM_dd_HH_mm_ss form.
                  String name = new File(((AudioData) fragment.audioList.get(i)).getFilePath()).getName();
                  Intrinsics.checkNotNull(name);
                  List parts = StringsKt.split(name, new String[]{"."}, false, 0);
                  if (parts.size() == 2) {
                    fileName = (String) parts.get(0);
                  } else {
                    // Two sources that fall back within the same second get the same base name;
                    // the duplicate loop below separates them.
                    fileName = String.format("Audio_%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date())}, 1));
                  }
                }
                // With original names, this first candidate is probed as it is; the numbered
                // branch always replaces it.
                String folder = MediaUtils.getMusicDirectory();
                String separator = File.separator;
                String outputPath = folder + separator + fileName + "." + format;
                String tempOutput = "";
                if (keepOriginalNames) {
                  // skip names that exist on disk or are already queued in this batch
                  while (true) {
                    if (!new File(outputPath).exists()) {
                      boolean queued = false;
                      // formatList is checked as well as the disk because no file for earlier
                      // entries of this batch exists yet. Without it, two sources with the same
                      // stem would get one destination.
                      int queuedCount = fragment.formatList.size();
                      for (int j = 0; j < queuedCount; j++) {
                        if (Intrinsics.areEqual(outputPath, ((CompressExportModel) fragment.formatList.get(j)).dstPath)) {
                          queued = true;
                          break;
                        }
                      }
                      if (!queued) {
                        break;
                      }
                    }
                    fileName = fileName + "(1)";
                    // After a collision, the candidate is rebuilt under Music/VideoConverter,
                    // creating that folder if needed.
                    String musicFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/VideoConverter";
                    if (musicFolder != null) {
                      File dir = new File(musicFolder);
                      if (!dir.exists()) {
                        dir.mkdirs();
                      }
                    }
                    outputPath = musicFolder + File.separator + fileName + "." + format;
                  }
                  // The temp path is built from the final free fileName, in the tempvideo folder.
                  if (Build.VERSION.SDK_INT >= 30) {
                    String cacheFolder = String.valueOf(fragment.requireContext().getExternalFilesDir(null))
                            .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo");
                    if (cacheFolder != null) {
                      File dir = new File(cacheFolder);
                      if (!dir.exists()) {
                        dir.mkdirs();
                      }
                    }
                    tempOutput = cacheFolder + File.separator + fileName + "." + format;
                  }
                } else {
                  // numbered names: name1, name2, ...
                  counter++;
                  String numberedName = fileName + counter;
                  String numberedFolder = MediaUtils.getMusicDirectory();
                  while (true) {
                    outputPath = numberedFolder + separator + numberedName + "." + format;
                    if (!new File(outputPath).exists()) {
                      break;
                    }
                    counter++;
                    numberedName = fileName + counter;
                    numberedFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/VideoConverter";
                    if (numberedFolder != null) {
                      File dir = new File(numberedFolder);
                      if (!dir.exists()) {
                        dir.mkdirs();
                      }
                    }
                    separator = File.separator;
                  }
                  // Numbered outputs put their temp files in a musicTempData folder instead of
                  // tempvideo, using the same numbered name as the public output.
                  if (Build.VERSION.SDK_INT >= 30) {
                    String cacheFolder = String.valueOf(fragment.requireContext().getExternalFilesDir(null))
                            .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/musicTempData");
                    if (cacheFolder != null) {
                      File dir = new File(cacheFolder);
                      if (!dir.exists()) {
                        dir.mkdirs();
                      }
                    }
                    tempOutput = cacheFolder + File.separator + numberedName + "." + format;
                  }
                }
                String srcPath = ((AudioData) fragment.audioList.get(i)).getFilePath();
                // As in the single-file branch, the command targets the temp path from API 30 and
                // the public path below it.
                String dstPath = Build.VERSION.SDK_INT >= 30 ? tempOutput : outputPath;
                Intrinsics.checkNotNullParameter(srcPath, "srcPath");
                Intrinsics.checkNotNullParameter(dstPath, "dstPath");
                ArrayList<String> arguments = new ArrayList<>();
                arguments.add("-i");
                arguments.add(srcPath);
                arguments.add("-vn");
                arguments.add(dstPath);
                String[] command = arguments.toArray(new String[0]);
                fragment.formatList.add(new CompressExportModel(((AudioData) fragment.audioList.get(i)).getFilePath(), outputPath, ((AudioData) fragment.audioList.get(i)).getDuration(), command, 1, tempOutput, "", "", false));
                i++;
                fileName = savedName;
              }
            }

            // Nothing is launched when no model was built, which happens when audioList is empty.
            if (!fragment.formatList.isEmpty()) {
              // Non-pro users outside the special region, when shouldShowSaveAd holds, go to
              // ProdActivity first. Otherwise the ad runs and FormatSetLambda kind 1 receives its
              // Boolean result.
              if (fragment.shouldShowSaveAd()
                  && !AppStateUtils.isSpecialRegion(fragment.requireContext())
                  && !fragment.isProUser()) {
                Intent intent =
                    new Intent(fragment.requireContext(), ProdActivity.class);
                intent.putExtra("extra_open_premium", false);
                fragment.pickerLauncher.launch(intent);
              } else {
                fragment.showInterstitialAd(fragment.getAdTimeoutSeconds(), new FormatSetLambda(fragment, 1));
              }
            }
          }
        }
        return unit;
      }
    }
  }

}
