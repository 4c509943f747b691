/*
 * Binds compression results into rows. Each row shows the output file name, a success or failed
 * status, optional original and compressed sizes, and a thumbnail. The row's play, open, share and
 * detail areas are wired to click listeners that receive this adapter and the item. Those
 * listeners call back into checkSuccess and the CompressedVideoCallback held here, so actions on
 * failed items stop at an error toast. Child views are resolved once in onCreateViewHolder into a
 * CompressedItemBinding, which onBindViewHolder refills on every bind through the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.ads.OpenClickListener;
import app.databinding.CompressedItemBinding;
import app.model.CompressItem;
import app.rating.MediaUtilsKt;
import e6.n_2;
import j1.a_2;

import java.io.File;

public final class CompressedVideoAdapter extends BaseListAdapter {

    /**
     * Used for string resources, toasts and the thumbnail load; unlike listener, it is not final.
     */
    public Context context;
    /**
     * Receives the item actions that the row listeners forward, such as share from
     * ActionClickListener and open from CompressClickListener.
     */
    public final CompressedVideoCallback listener;

    public CompressedVideoAdapter(Context context, CompressedVideoCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_compressed, viewGroup, false);
        int i = R.id.iv_note;
        ImageView ivNote = (ImageView) n_2.k(view, R.id.iv_note);
        if (ivNote != null) {
            i = R.id.iv_play;
            ImageView ivPlay = (ImageView) n_2.k(view, R.id.iv_play);
            if (ivPlay != null) {
                i = R.id.ivThumb;
                ImageView ivThumb = (ImageView) n_2.k(view, R.id.ivThumb);
                if (ivThumb != null) {
                    i = R.id.tvCompressed;
                    TextView tvCompressed = (TextView) n_2.k(view, R.id.tvCompressed);
                    if (tvCompressed != null) {
                        i = R.id.tvOriginal;
                        TextView tvOriginal = (TextView) n_2.k(view, R.id.tvOriginal);
                        if (tvOriginal != null) {
                            i = R.id.tvPath;
                            TextView tvPath = (TextView) n_2.k(view, R.id.tvPath);
                            if (tvPath != null) {
                                i = R.id.tvStatus;
                                TextView tvStatus = (TextView) n_2.k(view, R.id.tvStatus);
                                if (tvStatus != null) {
                                    i = R.id.view_detail;
                                    LinearLayout viewDetail = (LinearLayout) n_2.k(view, R.id.view_detail);
                                    if (viewDetail != null) {
                                        i = R.id.view_open;
                                        LinearLayout viewOpen = (LinearLayout) n_2.k(view, R.id.view_open);
                                        if (viewOpen != null) {
                                            i = R.id.view_play;
                                            LinearLayout viewPlay = (LinearLayout) n_2.k(view, R.id.view_play);
                                            if (viewPlay != null) {
                                                i = R.id.view_share;
                                                LinearLayout viewShare = (LinearLayout) n_2.k(view, R.id.view_share);
                                                if (viewShare != null) {
                                                    // Reached only when all eleven child views were
                                                    // found; the root is cast to LinearLayout, so the
                                                    // layout's root must be one.
                                                    return new CompressedItemBinding((LinearLayout) view, ivNote, ivPlay, ivThumb, tvCompressed, tvOriginal, tvPath, tvStatus, viewDetail, viewOpen, viewPlay, viewShare);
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
        // If, for example, tvPath is absent, i still holds R.id.tvPath and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CompressItem compressToolModel = (CompressItem) r0_2.b(holder, this.itemList, "mItemList[holder.adapterPosition]");
        ((CompressedItemBinding) holder.binding).tvPath.setText(new File(compressToolModel.outputPath).getName());
        // The status label depends only on success; the separate status code below controls the
        // note icon and the size lines.
        String string;
        if (compressToolModel.success) {
            string = this.context.getString(R.string.text_success);
        } else {
            string = this.context.getString(R.string.text_failed);
        }
        // Status 1 shows the note icon and any other status hides it; both branches are needed
        // because a recycled row keeps its previous visibility.
        if (compressToolModel.status == 1) {
            ((CompressedItemBinding) holder.binding).ivNote.setVisibility(View.VISIBLE);
        } else {
            ((CompressedItemBinding) holder.binding).ivNote.setVisibility(View.GONE);
        }
        ((CompressedItemBinding) holder.binding).tvStatus.setText(this.context.getString(R.string.text_status) + ": " + string);
        // Size lines appear only when status is 0 and compressedSize is non-empty. Otherwise both
        // are hidden so a recycled row does not show stale sizes.
        if (compressToolModel.status != 0 || compressToolModel.compressedSize.length() <= 0) {
            ((CompressedItemBinding) holder.binding).tvOriginal.setVisibility(View.GONE);
            ((CompressedItemBinding) holder.binding).tvCompressed.setVisibility(View.GONE);
        } else {
            // Each size line joins the current on-disk length, formatted by
            // MediaUtilsKt.formatFileSize, with the item's stored size string, separated by " | ".
            // A missing file reads as length 0.
            TextView textView = ((CompressedItemBinding) holder.binding).tvOriginal;
            String originalLabel = this.context.getString(R.string.text_original);
            MediaUtilsKt mediaUtils = MediaUtilsKt.INSTANCE;
            textView.setText(originalLabel + ": " + MediaUtilsKt.formatFileSize(new File(compressToolModel.originalPath).length()) + " | " + compressToolModel.originalSize);
            ((CompressedItemBinding) holder.binding).tvCompressed.setText(this.context.getString(R.string.text_compresed) + ": " + MediaUtilsKt.formatFileSize(new File(compressToolModel.outputPath).length()) + " | " + compressToolModel.compressedSize);
            ((CompressedItemBinding) holder.binding).tvOriginal.setVisibility(View.VISIBLE);
            ((CompressedItemBinding) holder.binding).tvCompressed.setVisibility(View.VISIBLE);
        }
        ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(this.context).n(compressToolModel.outputPath).n(R.drawable.ic_none_image))
                .c(new l3.e_2().m(200, 200)).C(((CompressedItemBinding) holder.binding).ivThumb);
        ((CompressedItemBinding) holder.binding).viewPlay.setOnClickListener(new ItemClickListener(this, compressToolModel, holder, 0));
        ((CompressedItemBinding) holder.binding).viewOpen.setOnClickListener(new OpenClickListener(this, compressToolModel, 1));
        ((CompressedItemBinding) holder.binding).viewShare.setOnClickListener(new ActionClickListener(this, compressToolModel, 0));
        ((CompressedItemBinding) holder.binding).viewDetail.setOnClickListener(new ActionClickListener(this, compressToolModel, 0));
    }

    /**
     * Returns true for a successful item; for a failed one it shows a short error toast and
     * returns false, so the share and open listeners skip their callbacks.
     */
    public final boolean checkSuccess(CompressItem compressToolModel) {
        if (compressToolModel.success) {
            return true;
        }
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.error), 0).show();
        return false;
    }

    /**
     * ActionClickListener calls onShare and CompressClickListener calls onOpen, each only after
     * checkSuccess returns true.
     */
    public interface CompressedVideoCallback {
        void onPlay(CompressItem compressToolModel, ImageView imageView);

        void onOpen(CompressItem compressToolModel);

        void onShare(CompressItem compressToolModel);

        void onDelete(CompressItem compressToolModel);
    }
}
