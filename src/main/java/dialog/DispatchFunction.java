/*
 * Function1 that runs one of several small callbacks chosen by kind, with first and second holding
 * the objects it needs. Each kind casts them to different types, so the constructor arguments must
 * match the kind or invoke throws ClassCastException. Every branch returns Unit.
 */
package dialog;

import app.ads2.BannerAdLoader;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import emitters.Emitter;
import emitters.Holder;

import android.os.Handler;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media.loader.MediaOpenTask;

import app.export3.MediaRecord;
import app.export3.RateOption;

import studio.StudioDataObserver;


public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind2, Object first2, Object second2) {
        this.kind = kind2;
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 expects a Float, which becomes the RateOption's value before the option is
            // sent to the loader's observer.
            case 0:
                ((RateOption) this.second).value = ((Float) obj).floatValue();
                ((StudioDataObserver) ((BannerAdLoader) this.first).observer).invoke((RateOption) this.second);
                return unit;
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "result");
                // Searches for the literal text ": Audio: "; a line such as "Stream #0:1: Audio:
                // aac" matches, so noAudio becomes false.
                Matcher matcher = Pattern.compile(": Audio: ").matcher(str);
                String audioMatch;
                if (matcher.find()) {
                    audioMatch = matcher.group(0).toString();
                } else {
                    audioMatch = "";
                }
                // No audio stream line in the probe output
                boolean noAudio = audioMatch == null ? true : audioMatch.length() == 0;
                MediaRecord record = (MediaRecord) this.second;
                SelectMediaActivity activity = (SelectMediaActivity) this.first;
                // runOnUiThread runs the check at once when already on the UI thread and otherwise
                // posts it there.
                activity.runOnUiThread(new MediaOpenTask(activity, noAudio, record));
                return unit;
            }
            // The Boolean is unboxed and discarded, so a null argument still throws before
            // finishBatch receives the list.
            case 2:
                ((Boolean) obj).booleanValue();
                ((SelectMediaActivity) this.first).finishBatch((ArrayList) this.second);
                return unit;
            // Removes any pending posts of the Runnable in second from the Handler in first (the
            // coroutine Handler dispatcher's cancellation of a delayed resume).
            case 3:
                ((Handler) this.first).removeCallbacks((Runnable) this.second);
                return unit;
            // getClass throws if second is null, before emit(null) reaches first.
            default:
                ((Holder) this.second).getClass();
                ((Emitter) this.first).emit(null);
                return unit;
        }
    }
}
