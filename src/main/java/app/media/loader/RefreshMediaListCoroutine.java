/*
 * Replaces the media adapter's contents with a given list and hides the progress bar and options
 * panel. It does nothing once the activity is finishing or destroyed. create and invoke rebuild
 * the task around the same activity and list before running invokeSuspend.
 */
package app.media.loader;

import android.view.View;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.adapter.MediaAdapter;
import app.binding.batch.BatchBinding;

import ja.i0_2;

import java.util.ArrayList;

import pe.c0_2;

public final class RefreshMediaListCoroutine extends ud.h_2 implements be.p_2 {
	public final SelectMediaActivity activity;
	public final ArrayList items;

	public RefreshMediaListCoroutine(SelectMediaActivity activity, ArrayList items, sd.c_2 continuation) {
		super(2, continuation);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final sd.c_2 create(Object obj, sd.c_2 continuation) {
		return new RefreshMediaListCoroutine(this.activity, this.items, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RefreshMediaListCoroutine) create((c0_2) obj, (sd.c_2) obj2)).invokeSuspend(nd.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		i0_2.N(obj);
		SelectMediaActivity activity = this.activity;
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			((BatchBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
			((BatchBinding) activity.getBinding()).optionsPanel.setVisibility(View.GONE);

			MediaAdapter videosAdapter = activity.mediaAdapter;
			ArrayList source = this.items;

			// Clearing before adding means the adapter holds exactly the new list, and an empty
			// list leaves it empty.
			videosAdapter.items.clear();
			videosAdapter.items.addAll(source);
			videosAdapter.notifyDataChanged();
		}
		return nd.m_2.a;
	}
}
