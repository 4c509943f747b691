/*
 * Runs as a coroutine body bound to a HomeActivity. invoke builds a fresh instance through create
 * and runs invokeSuspend once, which does all the work with no suspension point. If the activity
 * is neither finishing nor destroyed, it copies every file under the audio assets folder into an
 * audio directory under the external files path, skipping names that already exist. It then
 * deletes the files directly inside the musicTempData, tempvideo, stickerTemp and tempImage
 * directories. Each stage has its own try block, so a failure in one stage does not stop the later
 * ones, and the result is always kotlin.Unit.INSTANCE.
 */
package app.listeners;

import app.media.MediaUtils;

import com.video.videoconverter.ui.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class TempFilesCleanupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Used for its assets, its external files path and its lifecycle checks; the same activity is
     * carried into each copy made by create.
     */
    public final HomeActivity activity;

    public TempFilesCleanupCoroutine(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {

        // Only the continuation is new; the scope argument is ignored and the same activity is
        // reused.
        return new TempFilesCleanupCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeObj, Object continuationObj) {

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScopeObj;

        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObj;

        // A new instance is made on each call, so no state from an earlier run carries over. The
        // result of invokeSuspend is discarded and unit is returned.
        TempFilesCleanupCoroutine nextStateMachine = (TempFilesCleanupCoroutine) create(scope, continuation);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        nextStateMachine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // The resume value is passed to ResultKt.throwOnFailure first; nothing else reads it.
        kotlin.ResultKt.throwOnFailure(result);

        HomeActivity homeContext = activity;

        // Skips all copying and deletion once the activity is finishing or destroyed, so no work
        // starts for a screen that is closing.
        if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {

            String audioDir = MediaUtils
                    .getExternalFilesPath(homeContext)
                    .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/audio");

            // ensureDirectory runs first, and mkdirs runs afterwards only if the directory still
            // does not exist.
            MediaUtils.ensureDirectory(audioDir);

            File audioFileDir = new File(audioDir);

            if (!audioFileDir.exists()) {
                audioFileDir.mkdirs();
            }

            try {

                String[] audioAssets = homeContext.getAssets().list("audio");

                // list can return null; in that case nothing is copied, but the cleanup stages
                // below still run.
                if (audioAssets != null) {

                    String targetPath = MediaUtils
                            .getExternalFilesPath(homeContext)
                            .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/audio");

                    MediaUtils.ensureDirectory(targetPath);

                    for (String audio : audioAssets) {

                        File outFile = new File(targetPath + "/" + audio);

                        // Existing files are left untouched, so an asset is copied only on a run
                        // where its target file is absent.
                        if (!outFile.exists()) {

                            InputStream inputStream = homeContext.getAssets().open("audio/" + audio);

                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");

                            FileOutputStream outputStream = new FileOutputStream(outFile);

                            try {

                                // Copies in 1024-byte chunks. read returns -1 at end of stream,
                                // and only bytesRead bytes of each chunk are written, so a final
                                // chunk of 300 bytes writes exactly 300.
                                byte[] buffer = new byte[1024];

                                int bytesRead;

                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }

                                inputStream.close();
                                outputStream.close();

                            } catch (Exception e) {
                                // A read or write failure on one asset is printed and the loop
                                // moves to the next name. A failure while opening the asset or the
                                // output file escapes to the outer catch instead and ends the
                                // whole copy stage.
                                e.printStackTrace();
                                try { inputStream.close(); } catch (Exception ignored) { }
                                try { outputStream.close(); } catch (Exception ignored) { }
                                outFile.delete();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // ---------- musicTempData ----------

            String musicTempPath = MediaUtils
                    .getExternalFilesPath(homeContext)
                    .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/musicTempData");

            // Only files directly inside the folder are deleted. delete() returns false for a
            // non-empty subdirectory, and that boolean result is not checked.
            MediaUtils.ensureDirectory(musicTempPath);

            File musicDir = new File(musicTempPath);

            try {

                if (musicDir.exists() && musicDir.isDirectory()) {

                    File[] files = musicDir.listFiles();

                    // listFiles returns null on an I/O error, and the directory is then left as it
                    // is.
                    if (files != null) {

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");

                        for (File f : files) {
                            f.delete();
                        }
                    }
                }

            } catch (Exception ignored) {
            }

            // ---------- tempvideo ----------

            String videoTempPath = MediaUtils
                    .getExternalFilesPath(homeContext)
                    .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo");

            // Applies the same deletion as the musicTempData stage, this time to tempvideo.
            MediaUtils.ensureDirectory(videoTempPath);

            File videoDir = new File(videoTempPath);

            try {

                if (videoDir.exists() && videoDir.isDirectory()) {

                    File[] files = videoDir.listFiles();

                    if (files != null) {

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");

                        for (File f : files) {
                            f.delete();
                        }
                    }
                }

            } catch (Exception ignored) {
            }

            // ---------- stickerTemp ----------

            String stickerPath = MediaUtils
                    .getExternalFilesPath(homeContext)
                    .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/stickerTemp");

            // Applies the same deletion to stickerTemp, and failures are again silently ignored.
            MediaUtils.ensureDirectory(stickerPath);

            File stickerDir = new File(stickerPath);

            try {

                if (stickerDir.exists() && stickerDir.isDirectory()) {

                    File[] files = stickerDir.listFiles();

                    if (files != null) {

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");

                        for (File f : files) {
                            f.delete();
                        }
                    }
                }

            } catch (Exception ignored) {
            }

            // ---------- tempImage ----------

            String imagePath = MediaUtils
                    .getExternalFilesPath(homeContext)
                    .concat("/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempImage");

            // The same deletion for tempImage, except that a failure here is printed rather than
            // ignored.
            MediaUtils.ensureDirectory(imagePath);

            File imageDir = new File(imagePath);

            try {

                if (imageDir.exists() && imageDir.isDirectory()) {

                    File[] files = imageDir.listFiles();

                    if (files != null) {

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");

                        for (File f : files) {
                            f.delete();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
