/*
 * Glide listener for the audio rows, whose thumbnail is album art that many files lack. The kind
 * names the row's binding: 0 a converter row (AudioItemBinding), 1 an audio folder
 * (AudioAlbumBinding), 2 a selectable track (SelectableAudioItemBinding), 3 a picked track
 * (AudioSelectedBinding) and 4 a Studio audio row (StudioItemBinding). When the art fails to load,
 * the row's default music icon is shown in its place; when it loads, the icon is hidden. Both
 * callbacks return false, so Glide still sets the image or the error drawable itself.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.batch.AudioAlbumBinding;
import app.binding.batch.AudioItemBinding;
import app.binding.batch.AudioSelectedBinding;
import app.binding.batch.SelectableAudioItemBinding;
import app.binding.batch.StudioItemBinding;

public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final ItemViewHolder holder;
    public final int kind;

    public ThumbnailLoadListener(ItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        defaultIcon().setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        defaultIcon().setVisibility(View.GONE);
        return false;
    }

    private View defaultIcon() {
        switch (kind) {
            case 0:
                return ((AudioItemBinding) holder.binding).iconDefault;
            case 1:
                return ((AudioAlbumBinding) holder.binding).iconDefault;
            case 2:
                return ((SelectableAudioItemBinding) holder.binding).iconDefault;
            case 3:
                return ((AudioSelectedBinding) holder.binding).ivNote;
            default:
                return ((StudioItemBinding) holder.binding).ivMusicNote;
        }
    }
}
