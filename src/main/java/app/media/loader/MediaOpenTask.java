/*
 * Decides whether a picked media item may go on to scanning. If the activity converts video to
 * audio and the item is flagged silent, only a no-audio-stream toast is shown. In every other case
 * a MediaScanner is started on the item's path, and the silent flag is passed through to it.
 */
package app.media.loader;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.export3.MediaRecord;

import convert.ConvertType;
import kotlinx.coroutines.BuildersKt;

public final class MediaOpenTask implements Runnable {
    public final SelectMediaActivity activity;
    public final boolean silent;
    public final MediaRecord item;

    public MediaOpenTask(SelectMediaActivity selectMediaActivity, boolean silent, MediaRecord mediaRecord) {
        this.activity = selectMediaActivity;
        this.silent = silent;
        this.item = mediaRecord;
    }

    @Override
    public final void run() {
        SelectMediaActivity activity = this.activity;
        // A silent item is refused only in audio extraction, so silent videos still go on to every
        // other convert type.
        if (activity.convertType != ConvertType.VIDEO_TO_AUDIO || !this.silent) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaScanner(activity, this.item.path, this.silent, null));
        } else {
            Toast.makeText(activity, activity.getString(R.string.msg_no_audio_stream), 0).show();
        }
    }
}
