/*
 * Shows MediaRecord entries as cells with a thumbnail, a selection mark, a duration and a label
 * taken from a list of PathOptions. createBinding builds a MediaWithTextCountBinding from
 * item_media_with_text_count and throws with the resource name of the first missing child. f
 * derives each visible part from the record: the mark from selected and selectable, the label from
 * the first PathOptions entry that matches the lowercased path, the duration from milliseconds,
 * and the thumbnail through Glide at 200 by 200. Clicks pass the record itself, not the holder, to
 * ViewClickAction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.batch.MediaWithTextCountBinding;
import app.dialog.MediaUtils;
import app.export3.MediaRecord;
import app.export3.PathOptions;
import app.listeners.ViewClickAction;
import app.media.loader.MediaSelectionCallback;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MediaAdapter extends BaseListAdapter {
    public final SelectMediaActivity activity;
    public final MediaSelectionCallback onSelectionChanged;
    public final boolean selectable;

    public MediaAdapter(SelectMediaActivity activity, MediaSelectionCallback onSelectionChanged) {
        this.activity = activity;
        this.onSelectionChanged = onSelectionChanged;
        // Always true here, so ivSelected follows item.selected directly.
        selectable = true;
        // The list is emptied before notifyDataSetChanged() runs.
        items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "view");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_with_text_count, parent, false);
        ConstraintLayout root = (ConstraintLayout) v;
        int id = R.id.iv_selected;
        ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(v, id);

        if (ivSelected != null) {
            id = R.id.iv_thumb;
            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(v, id);

            if (ivThumb != null) {
                id = R.id.tv_duration;
                AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(v, id);

                if (tvDuration != null) {
                    id = R.id.tv_format;
                    AppCompatTextView tvFormat = (AppCompatTextView) ViewBindings.findChildViewById(v, id);

                    if (tvFormat != null)
                        return new MediaWithTextCountBinding(root, ivSelected, ivThumb, tvDuration, tvFormat);
                }
            }
        }

        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Indexes by the position argument, unlike the other adapters, which index by holder.getBindingAdapterPosition().
        Object listItem = items.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");

        MediaRecord item = (MediaRecord) listItem;
        boolean isSelected = selectable && item.selected;
        ViewBinding binding = holder.binding;

        // 0 and 8 are View.VISIBLE and View.GONE, so the mark on an unselected cell takes up no
        // space at all.
        if (isSelected)
            ((MediaWithTextCountBinding) binding).ivSelected.setVisibility(0);
        else {
            ((MediaWithTextCountBinding) binding).ivSelected.setVisibility(8);
        }

        MediaWithTextCountBinding mediaBinding = (MediaWithTextCountBinding) binding;
        TextView tvFormat = mediaBinding.tvFormat;
        String mediaPath = item.path;
        // Candidate PathOptions entries are scanned in order and the first match wins, so their
        // order decides which label is shown when more than one matches.
        ArrayList type4Dirs = app.export3.VideoFormats.list(false);
        PathOptions pathOption = null;

        if (mediaPath != null && mediaPath.length() != 0) {
            int size = type4Dirs.size();

            for (int i = 0; i < size; ++i) {
                // The lowercased path is checked against each entry's path through StringsKt.endsWith with
                // false as its third argument; the entries' paths are used as stored, without
                // lowercasing.
                String lowerMediaPath = mediaPath.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerMediaPath, "toLowerCase(...)");

                if (kotlin.text.StringsKt.endsWith(lowerMediaPath, ((PathOptions) type4Dirs.get(i)).path, false)) {
                    pathOption = (PathOptions) type4Dirs.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pathOption, "get(...)");
                    break;
                }
            }
        }

        // Falls back to the first entry when the path is empty or nothing matches
        if (pathOption == null) {
            // type4Dirs must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
            pathOption = (PathOptions) type4Dirs.get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pathOption, "get(...)");
        }
        tvFormat.setText(pathOption.path);

        AppCompatTextView txtDuration = mediaBinding.tvDuration;
        txtDuration.setVisibility(0);

        long duration = item.duration;
        Pattern regex = MediaUtils.resolutionPattern;
        // Duration is stored in milliseconds, and float division keeps the fraction: 90500 ms
        // gives 90.5F, which MathKt.roundToInt turns into the value passed to MediaUtils.formatSeconds.
        String formattedDuration = MediaUtils.formatSeconds(MathKt.roundToInt((float) duration / 1000));
        txtDuration.setText(formattedDuration);

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity).load(item.path)
                .centerCrop()).dontAnimate())
                .apply(new com.bumptech.glide.request.RequestOptions().override(200, 200))
                .into(mediaBinding.ivThumb);

        ConstraintLayout root = mediaBinding.root;
        // The click action gets the MediaRecord rather than the holder, so it works on the record
        // object itself.
        root.setOnClickListener(new ViewClickAction(9, this, item));
    }
}
