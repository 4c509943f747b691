/*
 * Applies the result of a folder scan to the selection screen when resumed. The folder list,
 * header name and track list are replaced, or the empty state is shown when no folders came back.
 * The loading indicator is hidden either way, but nothing is touched once the activity is
 * finishing or destroyed.
 */
package app.media.loader;

import android.view.View;

import app.binding.batch.SelectAudioBinding;
import app.export3.MediaFolder;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class UpdateAudioListJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioActivity activity;
   /**
    * Holds MediaFolder entries; the first one supplies the header name.
    */
   public final ArrayList audios;
   public final ArrayList items;

   public UpdateAudioListJob(SelectAudioActivity activity, ArrayList audios, ArrayList items, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.audios = audios;
      this.items = items;
   }

   /**
    * Builds a fresh instance with the same captured lists, so each invocation gets its own
    * continuation while sharing the data.
    */
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new UpdateAudioListJob(this.activity, this.audios, this.items, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((UpdateAudioListJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
         // When no folders came back, both adapters keep their previous items and only the empty
         // layout becomes visible.
         if (this.audios.size() > 0) {
            ((SelectAudioBinding)this.activity.getBinding()).tvFolderName.setText(((MediaFolder)this.audios.get(0)).name);
            this.activity.folderAdapter.items.clear();
            this.activity.folderAdapter.items.addAll(this.audios);
            this.activity.folderAdapter.notifyDataSetChanged();
            this.activity.audioAdapter.items.clear();
            this.activity.audioAdapter.items.addAll(this.items);
            this.activity.audioAdapter.notifyDataSetChanged();
            ((SelectAudioBinding)this.activity.getBinding()).layoutEmpty.setVisibility(View.GONE);
         } else {
            ((SelectAudioBinding)this.activity.getBinding()).layoutEmpty.setVisibility(View.VISIBLE);
         }

         ((SelectAudioBinding)this.activity.getBinding()).layoutLoading.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }
}
