/*
 * Swaps the track list on the selection screen for a given list, hiding the folder panel and the
 * loading indicator. Despite the name, it fills the adapter with audios rather than leaving it
 * empty; only an empty audios list empties it. The folder adapter is not touched, and the activity
 * is left alone once it is finishing or destroyed.
 */
package app.media.loader;

import android.view.View;

import app.binding.batch.SelectAudioBinding;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ClearAudioListJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioActivity activity;
   public final ArrayList audios;

   public ClearAudioListJob(SelectAudioActivity activity, ArrayList audios, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.audios = audios;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ClearAudioListJob(this.activity, this.audios, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ClearAudioListJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
         ((SelectAudioBinding)this.activity.getBinding()).layoutFolders.setVisibility(View.GONE);
         ((SelectAudioBinding)this.activity.getBinding()).layoutLoading.setVisibility(View.GONE);
         // Clearing before addAll makes the adapter hold exactly the entries of audios, with no
         // earlier items kept.
         this.activity.audioAdapter.items.clear();
         this.activity.audioAdapter.items.addAll(this.audios);
         this.activity.audioAdapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
