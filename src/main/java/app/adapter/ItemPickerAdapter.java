/*
 * Binds one of three row kinds chosen by viewType: 0 shows a picked audio file with its
 * Glide-loaded image, name, delete button and a width of one fifth of the screen; 1 shows premium
 * features in a strip that never ends; any other value shows a format name with a marker when the
 * format is selected. createBinding inflates the matching layout and checks each required child
 * view, throwing if one is absent, and f fills the holder from the shared items list. The activity
 * field is only read by kind 1, which needs it to be a PremiumActivity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.models.AudioData;
import com.video.videoconverter.ui.activity.PremiumActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import androidx.viewbinding.ViewBindings;

import app.binding.batch.AudioSelectedBinding;
import app.binding.batch.IconTextBinding;
import app.binding.batch.ChooseFormatBinding;
import app.export3.PremiumFeature;
import app.export3.PathOptions;
import app.listeners.ViewClickAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemPickerAdapter extends BaseListAdapter {

    /**
     * Kept as Object and cast only in kind 1, so other kinds may pass anything, but kind 1 throws
     * ClassCastException unless it is a PremiumActivity.
     */
    public final Object activity;
    public final int viewType;

    public ItemPickerAdapter(Object commonActivity, int viewType) {
        super();
        this.viewType = viewType;
        this.activity = commonActivity;
    }

    /**
     * Kind 1 reports Integer.MAX_VALUE rows no matter how many items exist; every other kind
     * reports the true item count from BaseListAdapter.
     */
    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 1:
                // Premium items repeat endlessly; positions wrap around the list
                return Integer.MAX_VALUE;
            default:
                return super.getItemCount();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // All three branches read from this one list, so its element type must match viewType:
        // AudioData, PremiumFeature or PathOptions.
        ArrayList<?> arrayList = this.items;
        switch (this.viewType) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                Object obj = arrayList.get(itemViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AudioData audioFile = (AudioData) obj;
                final AudioSelectedBinding binding = (AudioSelectedBinding) itemViewHolder.binding;

                // The image request is built from the file's uri string, and a
                // ThumbnailLoadListener tagged 3 is attached before it is sent to mediaThumb.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(binding.root.getContext()).load(audioFile.getArtUri());

                requestBuilder.listener(new ThumbnailLoadListener(itemViewHolder, 3));
                requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().override(200, 200)).into(binding.mediaThumb);

                // Action 4 handles the delete tap and gets the holder, so it can find the row from
                // b() when tapped.
                binding.iconDelete.setOnClickListener(new ViewClickAction(4, this, itemViewHolder));
                // Only the last path segment is shown, for example "/storage/Music/song.mp3"
                // becomes "song.mp3".
                binding.tvAudioName.setText(new File(audioFile.getFilePath()).getName());
                Context context = binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The context must be an Activity, since its window manager supplies the display
                // metrics; each row is then sized to a fifth of the screen width, for example 1080
                // pixels gives 216.
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                itemViewHolder.itemView.getLayoutParams().width = (int) (((float) metrics.widthPixels) / 5.0f);
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                // Because a() reports an unbounded count, the holder's b() is reduced modulo the
                // list size: with 4 features, 9 maps to index 1. An empty list makes the modulo
                // throw ArithmeticException, so items must be set before any row binds.
                Object obj = arrayList.get(itemViewHolder.getBindingAdapterPosition() % arrayList.size());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PremiumFeature premiumFeature = (PremiumFeature) obj;
                final IconTextBinding binding = (IconTextBinding) itemViewHolder.binding;

                binding.labelText.setText(premiumFeature.text);
                // The request is tied to the PremiumActivity held in activity rather than to the
                // row's own context.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((PremiumActivity) this.activity);
                Integer num = premiumFeature.imageRes;

                // load(Integer) keys the request by the app version and the night-mode bits, so day
                // and night versions of the same drawable get different cache entries; the request
                // is then passed 50 and 50 before ending at iconView.
                com.bumptech.glide.RequestBuilder sizedRequest = (com.bumptech.glide.RequestBuilder) requestManager.load(num).override(50, 50);
                sizedRequest.into(binding.iconView);

                return;
            }
            default: {
                ItemViewHolder holder1 = (ItemViewHolder) baseViewHolder;
                final ChooseFormatBinding binding = (ChooseFormatBinding) holder1.binding;

                // Both the label and the marker read the PathOptions at the holder's b(); a tap on
                // the label goes to action 14.
                binding.tvFormat.setText(((PathOptions) this.items.get(holder1.getBindingAdapterPosition())).path);
                binding.tvFormat.setOnClickListener(new ViewClickAction(14, this, holder1));
                binding.tvFormat.setAllCaps(true);
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected rows hide
                // the marker but keep its space and the row layout does not shift.
                if (((PathOptions) this.items.get(holder1.getBindingAdapterPosition())).overwrite) {
                    binding.ivVip.setVisibility(0);
                } else {
                    binding.ivVip.setVisibility(4);
                }
                return;
            }
        }
    }

    /**
     * Inflates the layout for this viewType and returns its binding, throwing NullPointerException
     * that names the first required child view not found.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View itemView;
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_audio_selected, viewGroup, false);
                // id is moved ahead before each lookup so the error names the view that actually
                // failed; btn_remove must exist although AudioSelectedBinding does not receive it.
                int id = R.id.btn_remove;
                ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(itemView, R.id.btn_remove);
                if (imgRemove != null) {
                    id = R.id.iconDelete;
                    RelativeLayout rlRemoveButton = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.iconDelete);
                    if (rlRemoveButton != null) {
                        id = R.id.ivNote;
                        ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivNote);
                        if (warningIcon != null) {
                            id = R.id.mediaThumb;
                            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.mediaThumb);
                            if (thumbnail != null) {
                                id = R.id.tvAudioName;
                                TextView audioName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvAudioName);
                                if (audioName != null) {
                                    return new AudioSelectedBinding((ConstraintLayout) itemView, rlRemoveButton, warningIcon, thumbnail, audioName);
                                }
                            }
                        }
                    }
                }
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_premium, viewGroup, false);
                int id = R.id.ivIconPro;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivIconPro);
                if (iconView != null) {
                    // ivThumb is required to be present yet is not passed to IconTextBinding.
                    id = R.id.ivThumb;
                    ImageView thumbView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivThumb);
                    if (thumbView != null) {
                        id = R.id.tvDetail;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvDetail);
                        if (labelText != null) {
                            return new IconTextBinding((ConstraintLayout) itemView, iconView, labelText);
                        }
                    }
                }
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_choose_format, viewGroup, false);
                // iv_hide is checked first and must exist, but only iv_vip, tvFormat and
                // viewSelected go into ChooseFormatBinding.
                int id = R.id.iv_hide;
                ImageView btnLuaChon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_hide);
                if (btnLuaChon != null) {
                    id = R.id.iv_vip;
                    ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_vip);
                    if (vipIcon != null) {
                        id = R.id.tvFormat;
                        TextView formatLabel = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvFormat);
                        if (formatLabel != null) {
                            id = R.id.viewSelected;
                            View selectionIndicator = ViewBindings.findChildViewById(itemView, R.id.viewSelected);
                            if (selectionIndicator != null) {
                                return new ChooseFormatBinding((ConstraintLayout) itemView, vipIcon, formatLabel, selectionIndicator);
                            }
                        }
                    }
                }
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
