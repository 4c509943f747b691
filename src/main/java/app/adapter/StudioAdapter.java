/*
 * List adapter with two row layouts, fixed by the constructor used: mode 0 shows VideoFile entries
 * from the inherited items list, and mode 1 shows the resolution values in items2 with a
 * radio-style marker. createBinding inflates the row layout for the mode and collects its child
 * views, onBindViewHolder fills them and attaches click listeners, and getItemCount reports the
 * size of whichever list the mode reads. selectionMode is shared by both modes: in mode 0 it swaps
 * the checkbox for the menu icon, and in mode 1 it turns row 0 into the "original" entry.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.binding.batch.LinearIconTextBinding;
import app.binding.batch.StudioItemBinding;

import app.dialog.MediaUtils;
import app.export3.VideoFile;
import app.listeners.SwitchedFunction;
import app.listeners.ViewClickAction;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StudioAdapter extends BaseListAdapter {
    /**
     * Row index of the marked resolution in mode 1; it starts at 0, so the first row shows as
     * checked until this is changed.
     */
    public int selectedIndex;
    // 0: studio file list, 1: resolution picker
    public final int mode;
    /**
     * Only the mode 1 constructor sets this, so a mode 0 adapter starts with false, which hides
     * the checkboxes and shows the menu icons.
     */
    public boolean selectionMode;
    /**
     * Cast to Context only when mode 1 binds row 0 with selectionMode set; a null value makes that
     * bind throw NullPointerException.
     */
    public Object context;
    /**
     * Mode 1 casts this to ArrayList for both the row count and each row's text; the list is
     * stored as given, so later changes to it show on the next count and bind.
     */
    public Object items2;
    public kotlin.Function<?> listener;

    public StudioAdapter() {
        this.mode = 0;
    }

    public StudioAdapter(boolean selectionMode, Context context, ArrayList resolutions, SwitchedFunction listener) {
        this.mode = 1;
        this.selectionMode = selectionMode;
        this.context = context;
        this.items2 = resolutions;
        this.listener = listener;
    }

    /**
     * missingId is moved on before every lookup, so if a lookup returns null the exception names
     * the first child not found; for example, a mode 0 row lacking icOpenMenu passes the checkbox
     * check, sets missingId to R.id.icOpenMenu, fails there and throws naming that id.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup view) {
        int mode = this.mode;
        if (mode == 0) {
            // The row is inflated against the parent without being attached to it; the parent only
            // supplies layout parameters.
            View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_item_studio, (ViewGroup) view, false);
            int missingId = R.id.checkbox;
            AppCompatImageView checkBox = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.checkbox);
            if (checkBox != null) {
                missingId = R.id.icOpenMenu;
                AppCompatImageView icOpenMenu = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icOpenMenu);
                if (icOpenMenu != null) {
                    missingId = R.id.imageThumb;
                    ImageView imageThumb = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageThumb);
                    if (imageThumb != null) {
                        missingId = R.id.iv_music_note;
                        ImageView ivMusicNote = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_music_note);
                        if (ivMusicNote != null) {
                            missingId = R.id.layoutDetail;
                            LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDetail);
                            if (layoutDetail != null) {
                                missingId = R.id.layout_more;
                                RelativeLayout layoutMore = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout_more);
                                if (layoutMore != null) {
                                    missingId = R.id.text_duration;
                                    AppCompatTextView textDuration = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_duration);
                                    if (textDuration != null) {
                                        missingId = R.id.text_title;
                                        AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                                        if (textTitle != null) {
                                            return new StudioItemBinding((ConstraintLayout) inflate, checkBox, icOpenMenu, imageThumb, ivMusicNote, textDuration, textTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Every mode other than 0 uses the resolution row, which needs only the marker icon and
        // the text view.
        View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_item_select_resolution, (ViewGroup) view, false);
        int missingId = R.id.iv_selected;
        ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_selected);
        if (ivSelected != null) {
            missingId = R.id.tvResolution;
            TextView tvResolution = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResolution);
            if (tvResolution != null) {
                return new LinearIconTextBinding((LinearLayout) inflate, ivSelected, tvResolution);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns a new list of the items whose selected flag is set, in list order, or an empty list
     * when none is set; every entry is cast to VideoFile, so any other type throws
     * ClassCastException.
     */
    public ArrayList getCheckedItems() {
        ArrayList checkedItems = new ArrayList<>();
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (((VideoFile) this.items.get(i)).selected) {
                checkedItems.add(this.items.get(i));
            }
        }
        return checkedItems;
    }

    /**
     * Mode 1 counts items2, so the inherited list has no effect on its row count.
     */
    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 1:
                return ((ArrayList) this.items2).size();
            default:
                return super.getItemCount();
        }
    }

    /**
     * Both branches take the data index from holder.getBindingAdapterPosition() rather than the position argument, and
     * build fresh click listeners on each bind so they capture the row's current item and holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                VideoFile item = (VideoFile) this.items.get(holder.getBindingAdapterPosition());
                ViewBinding binding = holder.binding;
                int type = item.type;
                String path = item.filePath;
                // Types 1 and 2 attach a ThumbnailLoadListener to the request; other types hide
                // the music note and put item.lastModified into the options. Both branches draw a
                // 200 by 200 request into imageThumb.
                if (type == 1 || type == 2) {
                    StudioItemBinding studioItemBinding = (StudioItemBinding) binding;
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(studioItemBinding.root.getContext()).load(path).centerCrop();
                    request.listener(new ThumbnailLoadListener(holder, 4));
                    request.apply(new com.bumptech.glide.request.RequestOptions().override(200, 200)).into(studioItemBinding.imageThumb);
                } else {
                    StudioItemBinding studioItemBinding = (StudioItemBinding) binding;
                    // 8 is View.GONE, so the note icon takes no space in the row.
                    studioItemBinding.ivMusicNote.setVisibility(8);
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(studioItemBinding.root.getContext()).load(path).centerCrop();
                    com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().signature(new com.bumptech.glide.signature.ObjectKey(item.lastModified));
                    request.apply(options.override(200, 200)).into(studioItemBinding.imageThumb);
                }
                StudioItemBinding studioItemBinding = (StudioItemBinding) binding;
                // The title is the last segment of the path, e.g. "/storage/Movies/clip.mp4"
                // becomes "clip.mp4".
                studioItemBinding.textTitle.setText(new File(path).getName());
                TextView textDuration = studioItemBinding.textDuration;
                // Types 0, 1 and 2 show the size and the duration joined by " | ", the duration
                // taken from item.size; File.length() gives 0 for a missing file, so such a row
                // still gets a size string.
                if (type == 0 || type == 1 || type == 2) {
                    Pattern pattern = MediaUtils.resolutionPattern;
                    textDuration.setText(MediaUtils.formatFileSize(new File(path).length()) + " | " + MediaUtils.formatMillis(item.size));
                } else {
                    Pattern pattern = MediaUtils.resolutionPattern;
                    textDuration.setText(MediaUtils.formatFileSize(new File(path).length()));
                }
                // Set on every bind from item.selected, so a reused row never keeps the previous
                // item's tick.
                if (item.selected) {
                    studioItemBinding.checkbox.setImageResource(R.drawable.baseline_check_box_24);
                } else {
                    studioItemBinding.checkbox.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the checkbox and the
                // menu icon shows.
                if (this.selectionMode) {
                    studioItemBinding.checkbox.setVisibility(0);
                    studioItemBinding.icOpenMenu.setVisibility(8);
                } else {
                    studioItemBinding.checkbox.setVisibility(8);
                    studioItemBinding.icOpenMenu.setVisibility(0);
                }
                // The three ClickListener constructors are told apart only by argument
                // order: one for the checkbox, one for the menu icon and one for the whole row.
                studioItemBinding.checkbox.setOnClickListener(new ClickListener(item, this, holder));
                studioItemBinding.icOpenMenu.setOnClickListener(new ClickListener(this, holder, item));
                studioItemBinding.root.setOnClickListener(new ClickListener(this, item, holder));
                return;
            }
            default: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ViewBinding binding = holder.binding;
                // With selectionMode set, row 0 shows the original-resolution string and the other
                // rows show their value plus "P" (720 becomes "720P"); without it every row, row 0
                // included, uses the "P" form, and items2's first entry is counted in either case.
                if (this.selectionMode) {
                    if (holder.getBindingAdapterPosition() == 0) {
                        ((LinearIconTextBinding) binding).labelText.setText(((Context) this.context).getString(R.string.text_original));
                    } else {
                        ((LinearIconTextBinding) binding).labelText.setText(((ArrayList) this.items2).get(holder.getBindingAdapterPosition()) + "P");
                    }
                } else {
                    ((LinearIconTextBinding) binding).labelText.setText(((ArrayList) this.items2).get(holder.getBindingAdapterPosition()) + "P");
                }
                // Only the row whose index equals selectedIndex gets the checked image, so a
                // change to selectedIndex shows only once the affected rows are bound again.
                if (this.selectedIndex == holder.getBindingAdapterPosition()) {
                    ((LinearIconTextBinding) binding).iconView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                } else {
                    ((LinearIconTextBinding) binding).iconView.setImageResource(R.drawable.ic_baseline_ratio_resolution);
                }
                holder.itemView.setOnClickListener(new ViewClickAction(15, this, holder));
                return;
            }
        }
    }

    /**
     * Mode 0 empties and refills the same list object in place without calling super.setItems, and
     * a null newItems makes addAll throw NullPointerException; mode 1 defers to super.
     */
    @Override
    public void setItems(ArrayList newItems) {
        switch (this.mode) {
            case 0:
                this.items.clear();
                this.items.addAll(newItems);
                return;
            default:
                super.setItems(newItems);
                return;
        }
    }
}
