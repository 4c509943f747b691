/*
 * Routes callbacks from the audio selection screen to SelectAudioActivity. The kind fixed at
 * construction picks one of five behaviours for every invoke call: kind 0 removes a selected track
 * by list position, 1 opens the converter with the current selection, 2 starts loading one
 * folder's tracks, 3 toggles a track's selection, and any other kind (after the interstitial of
 * the leave confirmation) pops the converter off the back stack, closing the screen if that
 * fails. Each branch returns Unit.
 */
package app.media.loader;

import android.os.Bundle;
import android.view.View;

import app.binding.batch.SelectAudioBinding;
import app.export3.MediaFolder;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import studio.AudioConverterFragment;

import java.util.ArrayList;

public final class SelectAudioCallbacks implements Function1 {
   /**
    * Selects the branch in invoke; values other than 0 to 3 fall to the default branch.
    */
   public final int kind;
   public final SelectAudioActivity activity;

   public SelectAudioCallbacks(SelectAudioActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      SelectAudioActivity selectActivity = this.activity;
      switch (this.kind) {
         case 0:
            int position = ((Number)it).intValue();
            // Positions of -1 or past the end are ignored; with 3 selected items, position 3 fails
            // 3 <= 2 and nothing is removed.
            if (position != -1 && position <= selectActivity.selectedAudioAdapter.items.size() - 1 && !selectActivity.selectedAudioAdapter.items.isEmpty()) {
               selectActivity.removeSelectedAudio((AudioData)selectActivity.selectedAudioAdapter.items.get(position));
               selectActivity.updateApplyButton();
            }

            selectActivity.updateApplyButton();
            return unit;
         case 1:
            // The selection is copied so the bundle carries its own list under extra_list_convert
            // rather than the adapter's backing list.
            ArrayList list = new ArrayList();
            list.clear();
            list.addAll(selectActivity.selectedAudioAdapter.items);
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_list_convert", list);
            AudioConverterFragment converterFragment = new AudioConverterFragment();
            converterFragment.setArguments(bundle);
            selectActivity.replaceFragment(converterFragment);
            return unit;
         case 2:
            MediaFolder folder = (MediaFolder)it;
            ((SelectAudioBinding)selectActivity.getBinding()).layoutLoading.setVisibility(View.VISIBLE);
            Job job = selectActivity.pendingJob;
            // Only one folder load may run at a time
            if (job != null && job.isActive() && !job.isCompleted()) {
                job.cancel(null);
            }

            // The new job replaces pendingJob so the next folder click can find and cancel it;
            // FolderTracksLoader receives the clicked folder and the activity.
            selectActivity.pendingJob = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FolderTracksLoader(folder, selectActivity, null));
            return unit;
         case 3:
            AudioData data = (AudioData)it;
            // A track already marked selected is deselected; otherwise onAudioSelected handles
            // selecting it.
            if (data.isSelected()) {
               selectActivity.removeSelectedAudio(data);
               // removeSelectedAudio leaves the Apply label alone, so it is refreshed here as
               // kind 0 does.
               selectActivity.updateApplyButton();
            } else {
               selectActivity.onAudioSelected(data);
            }
            return unit;
         default:
            try {
               selectActivity.getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
               selectActivity.finish();
               e.printStackTrace();
            }

            return unit;
      }
   }
}
