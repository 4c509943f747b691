/*
 * Records the outcome of converting one item of a batch, then either moves to the next item or
 * finishes the batch. The activity's currentIndex is shared state that selects which element of
 * items is updated. That element gets label as its resolution and resultRef's value as its
 * MediaQuality state. The index is then advanced or reset to 0 here.
 */
package app.media.loader;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.export.MediaQuality;
import app.export3.MediaRecord;
import dialog.DispatchFunction;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ads.TypedHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class ProcessMediaQueue extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final kotlin.jvm.internal.Ref.ObjectRef holder;
	public final String name;
	public final String label;
	public final ArrayList items;
	public final SelectMediaActivity activity;
	public final kotlin.jvm.internal.Ref.ObjectRef resultRef;

	public ProcessMediaQueue(kotlin.jvm.internal.Ref.ObjectRef holder, String name, String label, ArrayList items, SelectMediaActivity activity, kotlin.jvm.internal.Ref.ObjectRef resultRef, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.holder = holder;
		this.name = name;
		this.label = label;
		this.items = items;
		this.activity = activity;
		this.resultRef = resultRef;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		SelectMediaActivity activity = this.activity;
		kotlin.jvm.internal.Ref.ObjectRef resultRef = this.resultRef;
		return new ProcessMediaQueue(holder, name, label, items, activity, resultRef, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ProcessMediaQueue) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Objects.toString(holder.element);

		SelectMediaActivity activity = this.activity;
		// currentIndex must be a valid index into items, and with an empty list or an out-of-range
		// index get throws.
		MediaRecord data = (MediaRecord) this.items.get(activity.currentIndex);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "<set-?>");
		data.getClass();
		data.resolution = label;
		MediaRecord data2 = (MediaRecord) this.items.get(activity.currentIndex);
		MediaQuality mediaQuality = (MediaQuality) this.resultRef.element;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaQuality, "<set-?>");
		data2.getClass();
		data2.state = mediaQuality;

		// Last item processed: finish the batch, otherwise continue with the next one
		if (activity.currentIndex >= this.items.size() - 1) {
			// With 3 items, index 2 lands here because 2 >= 2. Pro users finish at once. Others go
			// through showInterstitialThen with the activity's ad cooldown and a DispatchFunction
			// holding the items.
			if (activity.isPro()) {
				activity.updateProgress(this.items.size(), this.items.size());
				activity.finishBatch(this.items);
			} else {
				int itemCount = this.items.size();
				activity.updateProgress(itemCount, itemCount);
				activity.showInterstitialThen(activity.getAdCooldown(), new DispatchFunction(2, activity, this.items));
			}
			// The reset lets the next batch start again from its first item.
			activity.currentIndex = 0;
		} else {
			// With 3 items, index 0 becomes 1, the dialog shows the loading text followed by
			// (1/3), and convertNext then handles the next item.
			activity.currentIndex++;
			TypedHolder progressDialog = activity.progressDialog;
			if (progressDialog != null) {
				progressDialog.setMessage(activity.getString(R.string.text_loading) + "(" + activity.currentIndex + "/" + this.items.size() + ")");
			}
			activity.convertNext(this.items);
		}
		return kotlin.Unit.INSTANCE;
	}
}
