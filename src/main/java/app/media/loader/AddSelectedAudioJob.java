/*
 * Adds one pending track to the screen's selection when resumed. Nothing is added if the activity
 * is gone, the track is missing, or a track with the same file path is already selected. A missing
 * track or any exception shows a not-supported toast. Selection itself goes through onAudioSelected,
 * and adDisabled is cleared afterwards.
 */
package app.media.loader;

import android.widget.Toast;

import com.video.videoconverter.provider.VideoConverterApplication;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddSelectedAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioActivity activity;
   public final kotlin.jvm.internal.Ref.ObjectRef pendingAudio;

   public AddSelectedAudioJob(SelectAudioActivity activity, kotlin.jvm.internal.Ref.ObjectRef pendingAudio, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.pendingAudio = pendingAudio;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new AddSelectedAudioJob(this.activity, this.pendingAudio, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((AddSelectedAudioJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.jvm.internal.Ref.ObjectRef pendingAudio = this.pendingAudio;
      ResultKt.throwOnFailure(result);
      // Read before the liveness check, but only used when the activity is still alive.
      ArrayList items = this.activity.selectedAudioAdapter.items;
      if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
         try {
            // This early return, like the duplicate return below, skips the adDisabled reset at the
            // end.
            if (pendingAudio.element == null) {
               Toast.makeText(this.activity, this.activity.getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
               return Unit.INSTANCE;
            }

            // A file that is already selected is not added again
            int size = items.size();
            // Paths are compared with Intrinsics.areEqual, which accepts nulls; with selected
            // paths a.mp3 and b.mp3 and a pending b.mp3, the loop returns at i = 1.
            for (int i = 0; i < size; i++) {
               String filePath = ((AudioData)items.get(i)).getFilePath();
               Object selected = pendingAudio.element;
               Intrinsics.checkNotNull(selected);
               if (Intrinsics.areEqual(filePath, ((AudioData)selected).getFilePath())) {
                  return Unit.INSTANCE;
               }
            }

            Object audio = pendingAudio.element;
            Intrinsics.checkNotNull(audio);
            this.activity.onAudioSelected((AudioData)audio);
         } catch (Exception e) {
            Toast.makeText(this.activity, this.activity.getString(R.string.msg_not_support_this_file), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
         }

         VideoConverterApplication.get().adDisabled = false;
      }

      return Unit.INSTANCE;
   }
}
