/*
 * Reads two durations for the video at path and returns them as a pair. The first comes from
 * MediaUtils.extractDurationMs using the application context. The second is read directly with
 * MediaMetadataRetriever and falls back to -1.
 */
package app.media.loader;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.dialog.MediaUtils;

import kotlin.ResultKt;

import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

public final class LoadVideoDurationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectMediaActivity activity;
    public final String path;

    public LoadVideoDurationCoroutine(SelectMediaActivity activity, String path, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadVideoDurationCoroutine(this.activity, this.path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadVideoDurationCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        ResultKt.throwOnFailure(obj);
        Pattern pattern = MediaUtils.resolutionPattern;
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String path = this.path;
        Long videoDuration = new Long(MediaUtils.extractDurationMs(applicationContext, path));
        // Falls back to -1 when the duration cannot be read
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration key gives null, which is mapped to "-1", so parseLong returns
                // -1 instead of failing.
                l = Long.valueOf(Long.parseLong(extractMetadata == null ? "-1" : extractMetadata));
            } finally {
                // release runs even when reading fails, and anything it throws is caught and
                // handed to ResultKt.createFailure.
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        } catch (Exception e) {
            l = -1L;
        }
        // For example, a file that reports 5000 gives 5000 in the second slot and an unreadable
        // one gives -1, while the first slot always holds the extractDurationMs value.
        return new kotlin.Pair(videoDuration, new Long(l.longValue()));
    }
}
