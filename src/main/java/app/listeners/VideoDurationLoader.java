/*
 * Coroutine body for AVIPlayer that opens the stored video path with MediaMetadataRetriever, reads
 * the metadata value for key 9 and parses it as an integer. It returns Unit whatever happens along
 * the way.
 */
package app.listeners;

import android.media.MediaMetadataRetriever;

import com.video.videoconverter.ui.activity.AVIPlayer;

public final class VideoDurationLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AVIPlayer player;
    public final String videoPath;

    public VideoDurationLoader(AVIPlayer aVIPlayer, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = aVIPlayer;
        this.videoPath = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VideoDurationLoader(this.player, this.videoPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoDurationLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.videoPath;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "videoPath");
        // Any Exception, including a NumberFormatException from a non-numeric value, is caught and
        // dropped, so an unreadable file still lets the body finish.
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(str);
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                // A missing value falls back to "-1", so parseInt never receives null.
                if (extractMetadata == null) {
                    extractMetadata = "-1";
                }
                Integer.parseInt(extractMetadata);
            } finally {
                // release runs even when setDataSource or parsing throws. A failure from release
                // itself goes to ResultKt.createFailure instead of escaping.
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
        } catch (Exception unused) {
        }
        int n = AVIPlayer.DEFAULT_FLAG;
        return kotlin.Unit.INSTANCE;
    }
}
