/*
 * Reads the metadata value for key 9 from the file at path using MediaMetadataRetriever. It is a
 * coroutine body whose invoke runs invokeSuspend directly on a fresh instance made by create. A
 * missing value yields -1, and any exception, such as a bad path or non-numeric text, yields 0.
 * The retriever is released on every path, and a failure while releasing is passed to ResultKt.createFailure.
 */
package app.listeners;

import android.media.MediaMetadataRetriever;

public final class VideoDurationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String path;

    public VideoDurationCoroutine(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completionHandler) {
        String path = this.path;
        return new VideoDurationCoroutine(path, completionHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        VideoDurationCoroutine lambda = (VideoDurationCoroutine) create(coroutineScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.path;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(str);
                String durationText = retriever.extractMetadata(9);
                if (durationText == null) {
                    durationText = "-1";
                }
                // Parsed with Integer.parseInt, so "12345" becomes 12345, while "12.5" throws and
                // ends at 0 through the catch.
                j = Integer.parseInt(durationText);
            } finally {
                try {
                    retriever.release();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
        } catch (Exception e) {
            j = 0;
        }
        // The long is cast back to int, so the result is always -1, 0 or the parsed value.
        return Integer.valueOf((int) j);
    }
}
