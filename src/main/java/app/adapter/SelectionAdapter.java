/*
 * Binds list rows in one of five layouts chosen by viewType: audio folders (MediaFolder) with a
 * cover and item count, FPS strings, format strings, media albums (Album) with a cover and count,
 * or ValueLabel rows with a radio-style icon. createBinding inflates the layout and checks its
 * child views, BaseListAdapter wraps the result in an ItemViewHolder, and f casts that holder's
 * binding back to the same binding class. That cast only holds because viewType is final, so one
 * adapter never mixes layouts. Kinds 1, 2 and the default highlight the row whose b() equals
 * selectedPosition, and clicks are handed to ItemClickListener or ViewClickAction.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.models.AudioData;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import app.binding.batch.AudioAlbumBinding;
import app.binding.batch.HintTextBinding;
import app.binding.batch.RowIconTextBinding;
import app.binding.batch.RowImageTextBinding;
import app.binding.batch.TitleTextBinding;
import kotlin.jvm.functions.Function1;
import app.listeners.SwitchedFunction;
import app.listeners.ViewClickAction;
import app.export3.Album;
import app.export3.MediaFolder;
import app.export3.MediaRecord;
import app.export3.ValueLabel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class SelectionAdapter extends BaseListAdapter {

    /**
     * Row index that f compares against the holder's b() to pick the highlighted background or
     * icon; only kinds 1, 2 and the default read it. The int constructor and the SwitchedFunction
     * constructor leave it at 0, so the first row starts out marked, while the Function1
     * constructor sets -1, which matches no list index.
     */
    public int selectedPosition;
    public kotlin.jvm.functions.Function1 listener;
    /**
     * Picks both the layout createBinding inflates and the branch f runs: 0, 1, 2 and 3 have their
     * own cases, and any other value, such as the 4 set by the SwitchedFunction constructor, falls
     * to the ValueLabel rows.
     */
    public final int viewType;

    public SelectionAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Format-string list (kind 2) whose callback is stored in listener and which starts with no
     * row selected.
     */
    public SelectionAdapter(Function1 listener) {
        super();
        this.viewType = 2;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    /**
     * ValueLabel list: the value 4 is not matched by any case, so both f and createBinding take
     * their default branches, and selectedPosition keeps its default 0. The Context argument is
     * not stored.
     */
    public SelectionAdapter(Context context, SwitchedFunction listener) {
        super();
        this.viewType = 4;
        this.listener = listener;
    }

    /**
     * Fills one row according to viewType. Kinds 0 and 3 read the item at the index i passed in,
     * while kinds 1, 2 and the default read it at the holder's b(), and every branch casts
     * holder.binding to the class its createBinding branch produced.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                Object obj = items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                MediaFolder audioAlbum = (MediaFolder) obj;
                final AudioAlbumBinding itemBinding = (AudioAlbumBinding) itemViewHolder.binding;

                TextView textView = itemBinding.albumDescription;
                ArrayList<AudioData> arrayList = audioAlbum.items;
                // Label is the folder name followed by its item count in parentheses, for example
                // a folder named Music with 12 items shows "Music(12)".
                textView.setText(audioAlbum.name + "(" + arrayList.size() + ")");
                // A TextView must be selected for a marquee ellipsize to scroll, so long names can
                // move rather than sit cut off.
                itemBinding.albumDescription.setSelected(true);
                // The cover comes from the first item's uri only, and an empty folder skips the
                // Glide request, so nothing is loaded for it.
                if (arrayList.size() > 0) {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemViewHolder.itemView.getContext());
                    Uri parse = Uri.parse(arrayList.get(0).getArtUri());

                    com.bumptech.glide.RequestBuilder requestBuilder = requestManager.load(parse);
                    com.bumptech.glide.RequestBuilder requestBuilder1 = requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().override(200, 200));
                    requestBuilder1.listener(new ThumbnailLoadListener(itemViewHolder, 1));
                    requestBuilder1.into(itemBinding.albumCover);
                } else {
                    com.bumptech.glide.Glide.with(itemViewHolder.itemView.getContext()).clear(itemBinding.albumCover);
                    itemBinding.albumCover.setImageDrawable(null);
                }

                // Tag 0 tells the shared ItemClickListener which kind of item it carries; kind 3
                // passes tag 3 with an Album instead.
                itemBinding.root.setOnClickListener(new ItemClickListener(this, itemViewHolder, audioAlbum, 0));
                return;
            }
            case 1: {

                ItemViewHolder holder1 = (ItemViewHolder) baseViewHolder;
                Object obj = items.get(holder1.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String item = (String) obj;
                final HintTextBinding binding = (HintTextBinding) holder1.binding;
                // Items are raw strings, so a stored "30" is shown as "30 FPS".
                binding.hintText.setText(item + " FPS");

                // The background alone marks the chosen rate; this branch has to run on every bind
                // so a recycled row does not keep a selected background from an earlier position.
                if (this.selectedPosition == holder1.getBindingAdapterPosition()) {
                    binding.hintText.setBackgroundResource(R.drawable.bg_item_fps_gif_selected);
                } else {
                    binding.hintText.setBackgroundResource(R.drawable.bg_item_fps_gif);
                }
                // Action 5 gets the adapter and holder, so it can read the current b() when tapped
                // rather than one captured at bind time.
                holder1.itemView.setOnClickListener(new ViewClickAction(5, this, holder1));
                return;
            }
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
                final TitleTextBinding binding = (TitleTextBinding) holder.binding;
                // Items for this kind must be CharSequence values, because the cast has no null or
                // type check before setText.
                binding.titleText.setText((CharSequence) items.get(holder.getBindingAdapterPosition()));
                if (this.selectedPosition == holder.getBindingAdapterPosition()) {
                    binding.titleText.setBackgroundResource(R.drawable.bg_item_format_selected);
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.bg_item_format_unselected);
                }
                holder.itemView.setOnClickListener(new ViewClickAction(6, this, holder));
                return;
            }
            case 3: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                Object obj = items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Album mediaAlbum = (Album) obj;
                final RowImageTextBinding itemBinding = (RowImageTextBinding) itemViewHolder.binding;
                TextView textView = itemBinding.messageText;
                ArrayList<MediaRecord> mediaList = mediaAlbum.items;
                // Same name-and-count label as kind 0, built from albumName and the MediaRecord
                // list, for example "Camera(4)".
                textView.setText(mediaAlbum.albumName + "(" + mediaList.size() + ")");
                itemBinding.messageText.setSelected(true);
                if (mediaList.size() > 0) {
                    // The cover is requested from the first record's path; empty albums skip it
                    // just as kind 0 does.
                    com.bumptech.glide.RequestBuilder coverRequest = com.bumptech.glide.Glide.with(itemBinding.root.getContext()).load(mediaList.get(0).path).apply(new com.bumptech.glide.request.RequestOptions().override(200, 200));
                    coverRequest.into(itemBinding.iconView);

                } else {
                    com.bumptech.glide.Glide.with(itemBinding.root.getContext()).clear(itemBinding.iconView);
                    itemBinding.iconView.setImageDrawable(null);
                }
                itemBinding.root.setOnClickListener(new ItemClickListener(this, itemViewHolder, mediaAlbum, 3));
                return;
            }
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                final RowIconTextBinding binding = (RowIconTextBinding) itemViewHolder.binding;
                // The ValueLabel's display field is the text shown, and a non-ValueLabel item here
                // throws ClassCastException.
                binding.labelText.setText(((ValueLabel) items.get(itemViewHolder.getBindingAdapterPosition())).display);

                // The selected row gets the checked radio icon and every other row gets the
                // resolution icon, so changing selectedPosition only shows once rows are bound
                // again.
                if (this.selectedPosition == itemViewHolder.getBindingAdapterPosition()) {
                    binding.iconView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                } else {
                    binding.iconView.setImageResource(R.drawable.ic_baseline_ratio_resolution);
                }

                itemViewHolder.itemView.setOnClickListener(new ViewClickAction(12, this, itemViewHolder));
                return;
        }
    }

    /**
     * Inflates the layout for this viewType and returns a binding over it, throwing
     * NullPointerException that names the first required child view it cannot find. Each binding
     * class here pairs with the cast done in the matching branch of f.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View itemView;
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                // Unlike the other kinds, this layout is inflated without a parent view.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_audio_album, null, false);
                // id always holds the view being looked up next, so when the nested checks stop
                // early the thrown message names exactly the missing one, for example
                // albumDescription when only the cover was found.
                int id = R.id.albumCover;
                AppCompatImageView albumCover = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.albumCover);
                if (albumCover != null) {
                    id = R.id.albumDescription;
                    AppCompatTextView albumTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.albumDescription);
                    if (albumTitle != null) {
                        id = R.id.icon_default;
                        ImageView iconDefault = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon_default);
                        if (iconDefault != null) {
                            return new AudioAlbumBinding((LinearLayout) itemView, albumCover, albumTitle, iconDefault);
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the error reads
                // as a readable view name rather than a number.
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_fps_gif, viewGroup, false);
                TextView hintText = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_fps);
                if (hintText != null) {
                    return new HintTextBinding((ConstraintLayout) itemView, hintText);
                }
                String missingId = itemView.getResources().getResourceName(R.id.text_fps);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_format, viewGroup, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_format);
                if (textView != null) {
                    return new TitleTextBinding((ConstraintLayout) itemView, textView);
                }
                String missingId = itemView.getResources().getResourceName(R.id.text_format);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_album, viewGroup, false);
                int id = R.id.albumCover;
                AppCompatImageView albumCover = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.albumCover);
                if (albumCover != null) {
                    id = R.id.albumDescription;
                    AppCompatTextView albumTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.albumDescription);
                    if (albumTitle != null) {
                        // icon_default must exist in item_media_album even though
                        // RowImageTextBinding does not keep it; its absence still throws.
                        id = R.id.icon_default;
                        ImageView iconDefault = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon_default);
                        if (iconDefault != null) {
                            return new RowImageTextBinding((LinearLayout) itemView, albumCover, albumTitle);
                        }
                    }
                }
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Any viewType other than 0 to 3 uses the speed layout, whose two views become the
            // icon and label of a RowIconTextBinding.
            default: {

                Intrinsics.checkNotNullParameter(viewGroup, "view");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_speed_ffmpeg, viewGroup, false);
                int id = R.id.iv_selected;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_selected);
                if (iconView != null) {
                    id = R.id.tvResolution;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvResolution);
                    if (labelText != null) {
                        return new RowIconTextBinding((LinearLayout) itemView, iconView, labelText);
                    }
                }
                String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
