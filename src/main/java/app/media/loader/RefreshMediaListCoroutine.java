/*
 * Replaces the media adapter's contents with a given list and hides the progress bar and options
 * panel. It does nothing once the activity is finishing or destroyed. create and invoke rebuild
 * the task around the same activity and list before running invokeSuspend.
 */
package app.media.loader;

import android.view.View;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.adapter.MediaAdapter;
import databinding.SelectMediaBinding;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshMediaListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final SelectMediaActivity activity;
	public final ArrayList items;

	public RefreshMediaListCoroutine(SelectMediaActivity activity, ArrayList items, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new RefreshMediaListCoroutine(this.activity, this.items, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RefreshMediaListCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		SelectMediaActivity activity = this.activity;
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			((SelectMediaBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
			((SelectMediaBinding) activity.getBinding()).optionsPanel.setVisibility(View.GONE);

			MediaAdapter videosAdapter = activity.mediaAdapter;
			ArrayList source = this.items;

			// Clearing before adding means the adapter holds exactly the new list, and an empty
			// list leaves it empty.
			videosAdapter.items.clear();
			videosAdapter.items.addAll(source);
			videosAdapter.notifyDataSetChanged();
		}
		return kotlin.Unit.INSTANCE;
	}
}
