/*
 * Binds export results into rows. Each row shows the file name, a success or failed status, a
 * duration-and-size line, and a thumbnail. The row's play, open, share and detail areas are wired
 * to listeners that each receive this adapter and the result. Child views are resolved once in
 * onCreateViewHolder into a RenderItemBinding, which onBindViewHolder refills on each bind.
 * checkSuccess and RenderVideoCallback give the listeners a way to gate and forward actions, in
 * the same pattern as CompressedVideoAdapter.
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

import app.databinding.RenderItemBinding;
import app.model.ExportResult;
import app.rating.MediaUtilsKt;
import app.ui.PlayClickListener;
import e6.n_2;
import j1.a_2;

import java.io.File;

public final class RenderVideoAdapter extends BaseListAdapter {

    /**
     * Used for string resources, the error toast and the thumbnail load.
     */
    public final Context context;
    /**
     * Holds the play, open, share and delete handlers that row listeners can forward results to.
     */
    public final RenderVideoCallback listener;

    public RenderVideoAdapter(Context context, RenderVideoCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_complete_render_video, viewGroup, false);
        int i = R.id.iv_note;
        ImageView ivNote = (ImageView) n_2.k(view, R.id.iv_note);
        if (ivNote != null) {
            i = R.id.iv_play;
            ImageView ivPlay = (ImageView) n_2.k(view, R.id.iv_play);
            if (ivPlay != null) {
                i = R.id.ivThumb;
                ImageView ivThumb = (ImageView) n_2.k(view, R.id.ivThumb);
                if (ivThumb != null) {
                    i = R.id.tv_duration;
                    TextView tvDuration = (TextView) n_2.k(view, R.id.tv_duration);
                    if (tvDuration != null) {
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
                                                // Reached only when all ten views were found; the
                                                // root must be a LinearLayout for the cast.
                                                return new RenderItemBinding((LinearLayout) view, ivNote, ivPlay, ivThumb, tvDuration, tvPath, tvStatus, viewDetail, viewOpen, viewPlay, viewShare);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ExportResult renderVideoModel = (ExportResult) r0_2.b(holder, this.itemList, "mItemList[holder.adapterPosition]");
        ((RenderItemBinding) holder.binding).tvPath.setText(new File(renderVideoModel.path).getName());
        String string;
        // The status label comes only from success; the status code separately drives the note
        // icon and the duration line.
        if (renderVideoModel.success) {
            string = this.context.getString(R.string.text_success);
        } else {
            string = this.context.getString(R.string.text_failed);
        }
        // Status 2 shows the note icon here, while CompressedVideoAdapter uses 1; both branches
        // are set so that recycled rows reset.
        if (renderVideoModel.status == 2) {
            ((RenderItemBinding) holder.binding).ivNote.setVisibility(View.VISIBLE);
        } else {
            ((RenderItemBinding) holder.binding).ivNote.setVisibility(View.GONE);
        }
        ((RenderItemBinding) holder.binding).tvStatus.setText(this.context.getString(R.string.text_status) + ": " + string);
        // Status 3 shows only the file size. Every other status shows formatDuration of the stored
        // duration, then " | ", then the formatted size. The size comes from the file on disk, so
        // a missing file shows length 0.
        if (renderVideoModel.status == 3) {
            TextView durationView = ((RenderItemBinding) holder.binding).tvDuration;
            MediaUtilsKt mediaUtils = MediaUtilsKt.INSTANCE;
            durationView.setText(MediaUtilsKt.formatFileSize(new File(renderVideoModel.path).length()));
        } else {
            TextView durationView = ((RenderItemBinding) holder.binding).tvDuration;
            MediaUtilsKt mediaUtils = MediaUtilsKt.INSTANCE;
            durationView.setText(MediaUtilsKt.formatDuration(renderVideoModel.duration) + " | " + MediaUtilsKt.formatFileSize(new File(renderVideoModel.path).length()));
        }
        ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(this.context).n(renderVideoModel.path).n(R.drawable.ic_none_image))
                .c(((l3.e_2) new l3.e_2().t(new o3.d_2(renderVideoModel.cornerRadius))).m(200, 200)).C(((RenderItemBinding) holder.binding).ivThumb);
        ((RenderItemBinding) holder.binding).viewPlay.setOnClickListener(new RenderItemClickListener(this, renderVideoModel, holder));
        ((RenderItemBinding) holder.binding).viewOpen.setOnClickListener(new PlayClickListener(this, renderVideoModel, 1));
        ((RenderItemBinding) holder.binding).viewShare.setOnClickListener(new RenderShareClickListener(this, renderVideoModel, 0));
        ((RenderItemBinding) holder.binding).viewDetail.setOnClickListener(new CompressToggleListener(this, renderVideoModel, 0));
    }

    /**
     * Returns true for a successful result; otherwise it shows a short error toast and returns
     * false, so a caller can skip its action.
     */
    public final boolean checkSuccess(ExportResult renderVideoModel) {
        if (renderVideoModel.success) {
            return true;
        }
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.error), 0).show();
        return false;
    }

    /**
     * Mirrors CompressedVideoCallback for export results; onPlay also receives an ImageView
     * alongside the result.
     */
    public interface RenderVideoCallback {
        void onPlay(ExportResult result, ImageView imageView);

        void onOpen(ExportResult result);

        void onShare(ExportResult result);

        void onDelete(ExportResult result);
    }
}
