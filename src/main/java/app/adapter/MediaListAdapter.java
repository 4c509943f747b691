/*
 * Binds one of five row layouts for a RecyclerView, chosen by the type fixed in the constructor: 0
 * audio rows with a delete icon, 1 selectable audio rows, 2 finished export records, 3 batch
 * compression results, and any other value picked-image tiles. createBinding inflates and checks
 * the views for that type, and onBindViewHolder casts both the holder's binding and the item from
 * the inherited items list to the matching classes, so type, layout and item class must agree.
 * Click handlers are built on every bind and carry this adapter, which lets ItemClickListener
 * reach listener and the two check methods at the end before it opens anything.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import app.util.BatchExportPresenter;


import app.binding.batch.AudioItemBinding;
import app.binding.batch.CompleteRenderItemBinding;
import app.binding.batch.CompressedVideoItemBinding;
import app.binding.batch.OverlayImageBinding;
import app.binding.batch.SelectableAudioItemBinding;

import app.media.dispatch.MultiTypeDispatcher;

import app.listeners.ViewClickAction;

import kotlin.math.MathKt;

import app.export3.BaseModel;
import app.export3.CompressExportModel;
import app.export3.MediaRecord;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import androidx.recyclerview.widget.RecyclerView;

import app.media.loader.MediaSelectionCallback;

import com.bumptech.glide.signature.ObjectKey;

import app.dialog.MediaUtils;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class MediaListAdapter extends BaseListAdapter {
   /**
    * Selects both the layout in createBinding and the branch in onBindViewHolder; any value
    * outside 0 to 3 falls to the picked-image branch, which is what the callback-only
    * constructor's 4 reaches.
    */
   public final int type;
   /**
    * Held as Object because the callback-only constructor stores a MediaSelectionCallback here;
    * branches 0 to 3 cast it to Context (branch 1 to SelectAudioActivity), while the picked-image
    * branches take their context from views instead.
    */
   public final Object context;
   /**
    * Click handlers cast this back to the type its constructor received: a Kotlin function,
    * MultiTypeDispatcher or BatchExportPresenter; the callback-only constructor never assigns it,
    * so it stays null there.
    */
   public Object listener;

   /**
    * The caller picks the type, so this one constructor serves both audio layouts; when type is 1
    * the context must be a SelectAudioActivity because binding casts it to that.
    */
   public MediaListAdapter(Context context, kotlin.Function<?> listener, int type) {
      super();
      this.type = type;
      this.context = context;
      this.listener = listener;
   }

   public MediaListAdapter(Context context, MultiTypeDispatcher dispatcher) {
      super();
      this.type = 2;
      this.context = context;
      this.listener = dispatcher;
   }

   public MediaListAdapter(Context context, BatchExportPresenter presenter) {
      super();
      this.type = 3;
      this.context = context;
      this.listener = presenter;
   }

   /**
    * Has no Context argument, so the picked-image branches of createBinding and onBindViewHolder
    * must get one from the parent group or the row's root view.
    */
   public MediaListAdapter(MediaSelectionCallback callback) {
      super();
      this.type = 4;
      this.context = callback;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object context = this.context;
      ArrayList items = this.items;
      switch (this.type) {
      case 0: {
         ItemViewHolder item = (ItemViewHolder) holder;
         // The item is looked up through the holder's getPosition rather than the position
         // argument, so the two must agree for the right item to be shown.
         AudioData data = (AudioData) items.get(item.getPosition());
         AudioItemBinding binding = (AudioItemBinding) item.binding;
         String filePath = data.getFilePath();
         binding.textName.setText(new File(filePath).getName());
         TextView durationView = binding.textDuration;
         Pattern pattern = MediaUtils.resolutionPattern;
         // Shows whole seconds, then the file size: a duration of 125600 ms becomes 125.6 before
         // MathUtil.roundToInt makes it an int. The size is read from disk on every bind, and
         // File.length gives 0 for a file that no longer exists.
         durationView.setText(MediaUtils.formatSeconds(MathKt.roundToInt((float) data.getDuration() / 1000)) + " | " + MediaUtils.formatFileSize(new File(filePath).length()));
         RequestManager requestManager = Glide.with((Context) context);
         Uri uri = Uri.parse(data.getArtUri());
         // The Glide request loads the album-art URI as a Drawable; ThumbnailLoadListener with
         // tag 0 is attached along with this row's holder.
         RequestBuilder request = requestManager.load(uri);
         RequestBuilder thumbRequest = (RequestBuilder) request.centerCrop();
         thumbRequest.listener(new ThumbnailLoadListener(item, 0));
         ((RequestBuilder) thumbRequest.dontAnimate()).apply(new RequestOptions().override(200, 200)).into(binding.ivThumb);
         // The delete action is given the holder rather than the AudioData, unlike branch 1, whose
         // action receives the item itself.
         binding.ivDelete.setOnClickListener(new ViewClickAction(2, this, item));
         return;
      }
      case 1: {
         ItemViewHolder item = (ItemViewHolder) holder;
         AudioData data = (AudioData) items.get(item.getPosition());
         boolean selected = data.isSelected();
         ViewBinding binding = item.binding;
         // Selected items get the check image and are made visible; unselected items only get the
         // empty check image.
         if (selected) {
            SelectableAudioItemBinding selectedBinding = (SelectableAudioItemBinding) binding;
            selectedBinding.ivSelected.setVisibility(0);
            selectedBinding.ivSelected.setImageResource(R.drawable.ic_check_select_audio);
         } else {
            ((SelectableAudioItemBinding) binding).ivSelected.setImageResource(R.drawable.ic_uncheck_select_audio);
         }

         SelectableAudioItemBinding audioBinding = (SelectableAudioItemBinding) binding;
         String filePath = data.getFilePath();
         audioBinding.textName.setText(new File(filePath).getName());
         TextView durationView = audioBinding.textDuration;
         Pattern pattern = MediaUtils.resolutionPattern;
         durationView.setText(MediaUtils.formatSeconds(MathKt.roundToInt((float) data.getDuration() / 1000)) + " | " + MediaUtils.formatFileSize(new File(filePath).length()));
         // Branch 1 requires context to be a SelectAudioActivity, otherwise this cast throws
         // ClassCastException.
         RequestManager requestManager = Glide.with((SelectAudioActivity) context);
         Uri uri = Uri.parse(data.getArtUri());
         RequestBuilder request = requestManager.load(uri);
         RequestBuilder thumbRequest = (RequestBuilder) request.centerCrop();
         thumbRequest.listener(new ThumbnailLoadListener(item, 2));
         ((RequestBuilder) thumbRequest.dontAnimate()).apply(new RequestOptions().override(200, 200)).into(audioBinding.ivThumb);
         // The whole row is the tap target, and the action receives the AudioData whose isSelected
         // flag picks the check image above on the next bind.
         ViewClickAction clickAction = new ViewClickAction(3, this, data);
         audioBinding.container.setOnClickListener(clickAction);
         return;
      }
      case 2: {
         ItemViewHolder item = (ItemViewHolder) holder;
         MediaRecord record = (MediaRecord) items.get(item.getPosition());
         CompleteRenderItemBinding binding = (CompleteRenderItemBinding) item.binding;
         binding.tvPath.setText(new File(record.path).getName());
         Context ctx = (Context) context;
         String status;
         // compressed decides the success or failed label here, and through checkVideoSuccess also
         // whether ItemClickListener will open the file at all.
         if (record.compressed) {
            status = ctx.getString(R.string.text_success);
         } else {
            status = ctx.getString(R.string.text_failed);
         }

         ImageView noteView = binding.ivNote;
         // progress 2 is the value ItemClickListener sends to the audio player fragment, so only
         // those rows show the note icon; setVisibility 0 and 8 are VISIBLE and GONE.
         if (record.progress == 2) {
            noteView.setVisibility(0);
         } else {
            noteView.setVisibility(8);
         }

         binding.tvStatus.setText(ctx.getString(R.string.text_status) + ": " + status);
         TextView durationView = binding.tvDuration;
         // progress 3 is the value ItemClickListener opens in the photo viewer, so those rows show
         // only the size; every other row shows formatMillis of the duration, then " | " and the
         // size.
         if (record.progress == 3) {
            Pattern pattern = MediaUtils.resolutionPattern;
            durationView.setText(MediaUtils.formatFileSize(new File(record.path).length()));
         } else {
            Pattern pattern = MediaUtils.resolutionPattern;
            String duration = MediaUtils.formatMillis(record.duration);
            durationView.setText(duration + " | " + MediaUtils.formatFileSize(new File(record.path).length()));
         }

         // Loads straight from the file path. The signature built from createdAt becomes part of
         // Glide's cache key, so a new file written to the same path with a different createdAt
         // does not reuse the old cached thumbnail.
         RequestBuilder request = (RequestBuilder) Glide.with(ctx).load(record.path).centerCrop();
         BaseRequestOptions options = new RequestOptions();
         Long createdAt = record.createdAt;
         request.apply(((RequestOptions) options.signature(new ObjectKey(createdAt))).override(200, 200)).into(binding.ivThumb);
         // Play goes through ItemClickListener type 1, which needs the holder to find the play
         // icon's screen position; open, share and detail use ExportItemClickListener tags 0, 1
         // and 2 with only the record.
         binding.viewPlay.setOnClickListener(new ItemClickListener(this, record, item, 1));
         binding.viewOpen.setOnClickListener(new ExportItemClickListener(this, record, 0));
         binding.viewShare.setOnClickListener(new ExportItemClickListener(this, record, 1));
         binding.viewDetail.setOnClickListener(new ExportItemClickListener(this, record, 2));
         return;
      }
      case 3: {
         ItemViewHolder item = (ItemViewHolder) holder;
         CompressExportModel model = (CompressExportModel) items.get(item.getPosition());
         CompressedVideoItemBinding binding = (CompressedVideoItemBinding) item.binding;
         String dstPath = model.dstPath;
         binding.tvPath.setText(new File(dstPath).getName());
         Context ctx = (Context) context;
         String status;
         // enabled plays the same role as compressed in branch 2, feeding both this label and
         // checkConvertSuccess.
         if (model.enabled) {
            status = ctx.getString(R.string.text_success);
         } else {
            status = ctx.getString(R.string.text_failed);
         }

         int modelType = model.exportType;
         ImageView noteView = binding.ivNote;
         // type 1 is the kind that ItemClickListener sends to the audio player, so only it gets
         // the note icon.
         if (modelType == 1) {
            noteView.setVisibility(0);
         } else {
            noteView.setVisibility(8);
         }

         binding.tvStatus.setText(ctx.getString(R.string.text_status) + ": " + status);
         TextView compressedView = binding.tvCompressed;
         TextView originalView = binding.tvOriginal;
         // The original and compressed size lines appear only for type 0 results that recorded a
         // compressed resolution; an empty compressResolution hides both. The original line takes
         // its size from srcPath and the compressed line takes its size from dstPath.
         if (modelType == 0 && model.compressResolution.length() > 0) {
            String original = ctx.getString(R.string.text_original);
            Pattern pattern = MediaUtils.resolutionPattern;
            originalView.setText(original + ": " + MediaUtils.formatFileSize(new File(model.srcPath).length()) + " | " + model.originalResolution);
            compressedView.setText(ctx.getString(R.string.text_compresed) + ": " + MediaUtils.formatFileSize(new File(dstPath).length()) + " | " + model.compressResolution);
            originalView.setVisibility(0);
            compressedView.setVisibility(0);
         } else {
            originalView.setVisibility(8);
            compressedView.setVisibility(8);
         }

         ((RequestBuilder) Glide.with(ctx).load(dstPath).centerCrop()).apply(new RequestOptions().override(200, 200)).into(binding.ivThumb);
         // Play uses ItemClickListener type 2; open, share and detail use BatchItemClickListener
         // tags 0 to 2 with only the model.
         binding.viewPlay.setOnClickListener(new ItemClickListener(this, model, item, 2));
         binding.viewOpen.setOnClickListener(new BatchItemClickListener(this, model, 0));
         binding.viewShare.setOnClickListener(new BatchItemClickListener(this, model, 1));
         binding.viewDetail.setOnClickListener(new BatchItemClickListener(this, model, 2));
         return;
      }
      default: {
         ItemViewHolder item = (ItemViewHolder) holder;
         // Every item in this mode must be a MediaRecord, or this cast throws.
         BaseModel model = (MediaRecord) items.get(item.getPosition());
         OverlayImageBinding binding = (OverlayImageBinding) item.binding;
         // The context comes from the row view because in this mode this.context holds the
         // callback, not a Context.
         Glide.with(binding.root.getContext()).load(model.path).apply(new RequestOptions().override(200, 200)).into(binding.closeButton);
         // The delete icon gets ViewClickAction tag 10 with the holder, as branch 0's delete does
         // with tag 2.
         binding.overlayLayout.setOnClickListener(new ViewClickAction(10, this, item));
         DragStartListener dragListener = new DragStartListener(this, item);
         View root = binding.root;
         // A long press on the tile, not a plain tap, hands the holder to DragStartListener.
         root.setOnLongClickListener(dragListener);
         Context rootContext = root.getContext();
         // Display metrics are read through the row's context, which therefore must be an
         // Activity; any other context makes this cast throw.
         DisplayMetrics metrics = new DisplayMetrics();
         ((Activity) rootContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // each picked image takes a sixth of the screen width
         int width = (int) (metrics.widthPixels / 6.0F);
         // Overwrites the width in the row's current layout params on every bind: a 1080 px wide
         // display gives (int)(1080 / 6.0) = 180 px, and a 1000 px display gives 166 because the
         // int cast drops the 0.67.
         item.itemView.getLayoutParams().width = width;
         return;
      }
      }
   }

   @Override
   public final ViewBinding createBinding(ViewGroup group) {
      // Each branch inflates without attaching to the parent, then checks every required child by
      // hand before building the binding; the branch must match the one onBindViewHolder takes for
      // the same type.
      switch (this.type) {
      case 0: {
         // Only this branch inflates with this.context instead of the parent's context, so it
         // relies on the stored value being a Context.
         View view = LayoutInflater.from((Context) this.context).inflate(R.layout.layout_audio_convert, group, false);
         // missingId is advanced before each lookup, so when one lookup returns null the exception
         // names exactly that first missing id, and the later lookups never run.
         int missingId = R.id.icon_default;
         ImageView iconDefault = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_default);
         if (iconDefault != null) {
            // The inflated root must itself be a LinearLayout; it becomes the binding's root.
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (ivDelete != null) {
               missingId = R.id.iv_thumb;
               AppCompatImageView ivThumb = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
               if (ivThumb != null) {
                  missingId = R.id.text_duration;
                  TextView textDuration = (TextView) ViewBindings.findChildViewById(view, R.id.text_duration);
                  if (textDuration != null) {
                     missingId = R.id.text_name;
                     TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                     if (textName != null) {
                        return new AudioItemBinding(layout, iconDefault, ivDelete, ivThumb, textDuration, textName);
                     }
                  }
               }
            }
         }

         // Reached only when some lookup returned null; getResourceName turns the id into its full
         // resource name for the message.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      case 1: {
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.layout_audio_with_text_count, group, false);
         int missingId = R.id.icon_default;
         ImageView iconDefault = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_default);
         if (iconDefault != null) {
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
            if (ivSelected != null) {
               missingId = R.id.iv_thumb;
               AppCompatImageView ivThumb = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
               if (ivThumb != null) {
                  missingId = R.id.text_duration;
                  TextView textDuration = (TextView) ViewBindings.findChildViewById(view, R.id.text_duration);
                  if (textDuration != null) {
                     missingId = R.id.text_name;
                     TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                     if (textName != null) {
                        // The root LinearLayout is passed twice, once as the root and once as the
                        // container that branch 1 of onBindViewHolder puts its click listener on.
                        return new SelectableAudioItemBinding(layout, iconDefault, layout, ivSelected, ivThumb, textDuration, textName);
                     }
                  }
               }
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      case 2: {
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_complete_render_video, group, false);
         int missingId = R.id.iv_note;
         ImageView ivNote = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_note);
         if (ivNote != null) {
            missingId = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
            if (ivPlay != null) {
               missingId = R.id.ivThumb;
               ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumb);
               if (ivThumb != null) {
                  missingId = R.id.tv_duration;
                  TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tv_duration);
                  if (tvDuration != null) {
                     missingId = R.id.tvPath;
                     TextView tvPath = (TextView) ViewBindings.findChildViewById(view, R.id.tvPath);
                     if (tvPath != null) {
                        missingId = R.id.tvStatus;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                        if (tvStatus != null) {
                           missingId = R.id.view_detail;
                           LinearLayout viewDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_detail);
                           if (viewDetail != null) {
                              missingId = R.id.view_open;
                              LinearLayout viewOpen = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_open);
                              if (viewOpen != null) {
                                 missingId = R.id.view_play;
                                 LinearLayout viewPlay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_play);
                                 if (viewPlay != null) {
                                    missingId = R.id.view_share;
                                    LinearLayout viewShare = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_share);
                                    if (viewShare != null) {
                                       return new CompleteRenderItemBinding((LinearLayout) view, ivNote, ivPlay, ivThumb, tvDuration, tvPath, tvStatus, viewDetail, viewOpen, viewPlay, viewShare);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      case 3: {
         // Same check chain as branch 2, plus the original and compressed size views that only
         // this layout has.
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_video_compressed, group, false);
         int missingId = R.id.iv_note;
         ImageView ivNote = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_note);
         if (ivNote != null) {
            missingId = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
            if (ivPlay != null) {
               missingId = R.id.ivThumb;
               ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumb);
               if (ivThumb != null) {
                  missingId = R.id.tvCompressed;
                  TextView tvCompressed = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompressed);
                  if (tvCompressed != null) {
                     missingId = R.id.tvOriginal;
                     TextView tvOriginal = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginal);
                     if (tvOriginal != null) {
                        missingId = R.id.tvPath;
                        TextView tvPath = (TextView) ViewBindings.findChildViewById(view, R.id.tvPath);
                        if (tvPath != null) {
                           missingId = R.id.tvStatus;
                           TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                           if (tvStatus != null) {
                              missingId = R.id.view_detail;
                              LinearLayout viewDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_detail);
                              if (viewDetail != null) {
                                 missingId = R.id.view_open;
                                 LinearLayout viewOpen = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_open);
                                 if (viewOpen != null) {
                                    missingId = R.id.view_play;
                                    LinearLayout viewPlay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_play);
                                    if (viewPlay != null) {
                                       missingId = R.id.view_share;
                                       LinearLayout viewShare = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_share);
                                       if (viewShare != null) {
                                          return new CompressedVideoItemBinding((LinearLayout) view, ivNote, ivPlay, ivThumb, tvCompressed, tvOriginal, tvPath, tvStatus, viewDetail, viewOpen, viewPlay, viewShare);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      default: {
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_image_picked, group, false);
         int missingId = R.id.btn_remove;
         // btn_remove must be present for the layout to pass, but only iconDelete and mediaThumb
         // go into the binding.
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.btn_remove) != null) {
            missingId = R.id.iconDelete;
            RelativeLayout iconDelete = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.iconDelete);
            if (iconDelete != null) {
               missingId = R.id.mediaThumb;
               AppCompatImageView mediaThumb = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mediaThumb);
               if (mediaThumb != null) {
                  // The inflated root must be a ConstraintLayout here, unlike the LinearLayout
                  // roots of the other layouts.
                  return new OverlayImageBinding((ConstraintLayout) view, iconDelete, mediaThumb);
               }
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      }
   }

   /**
    * Lets ItemClickListener refuse to play a failed batch result: an enabled model passes,
    * otherwise a short error toast is shown and false stops the click.
    */
   public boolean checkConvertSuccess(CompressExportModel model) {
      if (model.enabled) {
         return true;
      }
      // Casts this.context to Context, so it only works for adapters built with one of the first
      // three constructors.
      Context context = (Context) this.context;
      Toast.makeText(context, context.getString(R.string.error), 0).show();
      return false;
   }

   /**
    * Same gate for export records, keyed on compressed instead of enabled.
    */
   public boolean checkVideoSuccess(MediaRecord record) {
      if (record.compressed) {
         return true;
      }
      Context context = (Context) this.context;
      Toast.makeText(context, context.getString(R.string.error), 0).show();
      return false;
   }
}
