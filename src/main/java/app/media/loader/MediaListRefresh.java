/*
 * Applies the result of a media load to the select-media screen, but only while the activity is
 * still alive. A non-empty batchAlbums list sets the title from its first album, fills the
 * selection adapter with batchAlbums and fills the media adapter with albums. An empty one only
 * shows the empty view. create and invoke rebuild the task with the same three inputs and then run
 * invokeSuspend.
 */
package app.media.loader;

import android.view.View;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.adapter.MediaAdapter;
import app.adapter.SelectionAdapter;
import databinding.SelectMediaBinding;
import app.export3.Album;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class MediaListRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectMediaActivity activity;
    public final ArrayList batchAlbums;
    public final ArrayList albums;

    public MediaListRefresh(SelectMediaActivity activity, ArrayList batchAlbums, ArrayList albums, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.batchAlbums = batchAlbums;
        this.albums = albums;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MediaListRefresh(this.activity, this.batchAlbums, this.albums, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaListRefresh) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SelectMediaActivity activity = this.activity;
        // A destroyed or finishing activity gets no view updates at all, so the progress bar is
        // also left as it was.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (this.batchAlbums.size() > 0) {
                ((SelectMediaBinding) activity.getBinding()).titleText.setText(((Album) this.batchAlbums.get(0)).albumName);
                SelectionAdapter selectionAdapter = activity.selectionAdapter;
                // Both adapters are cleared before they are refilled. Their lists then match the
                // new load exactly and old entries do not build up.
                selectionAdapter.items.clear();
                selectionAdapter.items.addAll(this.batchAlbums);
                selectionAdapter.notifyDataSetChanged();
                MediaAdapter mediaAdapter = activity.mediaAdapter;
                ArrayList items = mediaAdapter.items;
                items.clear();
                items.addAll(this.albums);
                mediaAdapter.notifyDataSetChanged();
                ((SelectMediaBinding) activity.getBinding()).emptyView.setVisibility(View.GONE);
            } else {
                ((SelectMediaBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
            }
            ((SelectMediaBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
