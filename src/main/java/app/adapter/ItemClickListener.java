/*
 * Handles taps on rows of the list adapters, choosing its behavior from a type code fixed at
 * construction. Type 0 and the default move a SelectionAdapter's single highlighted row, then hand
 * the tapped MediaFolder or Album to that adapter's listener when one is set. Types 1 and 2 come
 * from MediaListAdapter rows. They first ask the adapter's check method whether the item
 * succeeded, then open an audio fragment, a photo viewer or a video player in the activity reached
 * through the adapter's listener, passing the play icon's on-screen point.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.ExportActivity;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import app.proxy.AviPlayerLauncher;

import app.util.BatchExportPresenter;

import app.binding.batch.CompleteRenderItemBinding;
import app.binding.batch.CompressedVideoItemBinding;

import app.media.dispatch.MultiTypeDispatcher;

import app.export3.Album;
import app.export3.CompressExportModel;
import app.export3.MediaFolder;
import app.export3.MediaRecord;

import app.preview.PhotoViewLauncher;

import app.player.AppContextProvider;

import studio.AudioPlayerFragment;

import app.media.loader.MediaSelectionCallback;
import app.media.loader.SelectAudioCallbacks;

import kotlin.text.StringsKt;

import app.dialog.AppStateUtils;

import java.io.Serializable;
import java.util.Locale;

public final class ItemClickListener implements View.OnClickListener {
   public final int type;
   public final BaseListAdapter adapter;
   public final ItemViewHolder holder;
   public final Object data;

   /**
    * The two constructors differ in parameter order as well as in the declared type of the data,
    * so the argument order at the call site picks one; both fill the same fields.
    */
   public ItemClickListener(BaseListAdapter adapter, ItemViewHolder holder, Comparable data, int type) {
      super();
      this.type = type;
      this.adapter = adapter;
      this.holder = holder;
      this.data = data;
   }

   /**
    * MediaListAdapter passes adapter, item, holder and type, which selects this form.
    */
   public ItemClickListener(BaseListAdapter adapter, Serializable data, ItemViewHolder holder, int type) {
      super();
      this.type = type;
      this.adapter = adapter;
      this.data = data;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      Object data = this.data;
      ItemViewHolder holder = this.holder;
      BaseListAdapter adapter = this.adapter;
      switch (this.type) {
      case 0: {
         SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
         // The old index is saved before it is overwritten so both the previously highlighted row
         // and the new one are redrawn; tapping the row that is already selected notifies the same
         // index twice.
         int oldIndex = selectionAdapter.selectedPosition;
         selectionAdapter.selectedPosition = holder.getPosition();
         selectionAdapter.notifyItemChanged(oldIndex);
         selectionAdapter.notifyItemChanged(selectionAdapter.selectedPosition);
         // When listener is null only the highlight moves.
         SelectAudioCallbacks callbacks = (SelectAudioCallbacks) selectionAdapter.listener;
         if (callbacks != null) {
            callbacks.invoke((MediaFolder) data);
         }
         return;
      }
      case 1: {
         MediaRecord record = (MediaRecord) data;
         MediaListAdapter listAdapter = (MediaListAdapter) adapter;
         // Nothing opens for a failed record, because checkVideoSuccess has already shown the
         // error toast and returned false.
         if (listAdapter.checkVideoSuccess(record)) {
            View playView = ((CompleteRenderItemBinding) holder.binding).ivPlay;
            MultiTypeDispatcher dispatcher = (MultiTypeDispatcher) listAdapter.listener;
            int progress = record.progress;
            // The dispatcher's target must be an ExportActivity, or this cast throws.
            BaseActivity2 activity = (ExportActivity) dispatcher.target;
            // progress 2 opens the audio fragment, 3 the photo viewer and anything else the video
            // player; these are the same values branch 2 of MediaListAdapter uses to choose its
            // icon and text.
            if (progress != 2) {
               if (progress != 3) {
                  int[] location = new int[2];
                  playView.getLocationInWindow(location);
                  int x = location[0];
                  // The launch point is the play icon's horizontal center and top edge in window
                  // coordinates; an icon at x 300 that is 96 px wide gives centerX 348.
                  int centerX = playView.getWidth() / 2 + x;
                  int y = location[1];
                  int defaultValue = PlayVideoActivity.DEFAULT_INT;
                  AppContextProvider.startPlayback(activity, record.path, centerX, y);
               } else {
                  int[] location = new int[2];
                  playView.getLocationInWindow(location);
                  int x = location[0];
                  int centerX = playView.getWidth() / 2 + x;
                  int y = location[1];
                  int defaultValue = PhotoViewActivity.DEFAULT_INT;
                  PhotoViewLauncher.open(activity, record.path, centerX, y);
               }
            } else {
               String path = record.path;
               long duration = record.duration;
               Bundle bundle = new Bundle();
               // The fragment gets its path and duration under these two keys, and the batch
               // branch below uses the same keys.
               bundle.putString("extra_audio_path", path);
               bundle.putLong("extra_audio_duration", duration);
               AudioPlayerFragment fragment = new AudioPlayerFragment();
               fragment.setArguments(bundle);
               // The audio is shown in a fragment inside the current activity instead of a new
               // activity.
               activity.replaceMainFragment(fragment);
            }
         }
         return;
      }
      case 2: {
         CompressExportModel model = (CompressExportModel) data;
         MediaListAdapter listAdapter = (MediaListAdapter) adapter;
         // checkConvertSuccess shows the error toast and blocks playback when the model is not
         // enabled.
         if (listAdapter.checkConvertSuccess(model)) {
            View playView = ((CompressedVideoItemBinding) holder.binding).ivPlay;
            BatchExportPresenter presenter = (BatchExportPresenter) listAdapter.listener;
            int modelType = model.exportType;
            String path = model.dstPath;
            BaseActivity2 activity = (BatchExportActivity) presenter.activity;
            // type 1 results play in the audio fragment; every other type is treated as video.
            if (modelType == 1) {
               Bundle bundle = new Bundle();
               bundle.putString("extra_audio_path", path);
               bundle.putLong("extra_audio_duration", model.totalDuration);
               AudioPlayerFragment fragment = new AudioPlayerFragment();
               fragment.setArguments(bundle);
               activity.replaceMainFragment(fragment);
            } else {
               int[] location = new int[2];
               playView.getLocationInWindow(location);
               int x = location[0];
               int centerX = playView.getWidth() / 2 + x;
               int y = location[1];
               int zero = AppStateUtils.ZERO;
               // Lowercasing with Locale.ROOT keeps the extension test independent of the device
               // language, so CLIP.AVI and clip.avi are tested alike.
               String lowerPath = path.toLowerCase(Locale.ROOT);
               // AVI files need their own player
               if (StringsKt.endsWith(lowerPath, "avi", false)) {
                  int defaultValue = AVIPlayer.DEFAULT_INT;
                  AviPlayerLauncher.launch(activity, model.dstPath, centerX, y);
               } else {
                  int defaultValue = PlayVideoActivity.DEFAULT_INT;
                  AppContextProvider.startPlayback(activity, model.dstPath, centerX, y);
               }
            }
         }
         return;
      }
      default: {
         SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
         int oldIndex = selectionAdapter.selectedPosition;
         // Same single-selection update as type 0, but here the callback receives an Album.
         selectionAdapter.selectedPosition = holder.getPosition();
         selectionAdapter.notifyItemChanged(oldIndex);
         selectionAdapter.notifyItemChanged(selectionAdapter.selectedPosition);
         MediaSelectionCallback callback = (MediaSelectionCallback) selectionAdapter.listener;
         if (callback != null) {
            callback.invoke((Album) data);
         }
         return;
      }
      }
   }
}
