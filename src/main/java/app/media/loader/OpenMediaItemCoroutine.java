/*
 * Opens the media item held in resultRef on the select-media screen, or reports that the file is
 * unsupported. It acts only while the activity is alive. After an open attempt it clears the
 * adDisabled flag that SelectMediaClickListener sets before it launches the content chooser.
 */
package app.media.loader;

import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.export3.MediaRecord;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class OpenMediaItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final SelectMediaActivity activity;
	public final kotlin.jvm.internal.Ref.ObjectRef resultRef;

	public OpenMediaItemCoroutine(SelectMediaActivity activity, kotlin.jvm.internal.Ref.ObjectRef resultRef, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.resultRef = resultRef;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new OpenMediaItemCoroutine(this.activity, this.resultRef, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((OpenMediaItemCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		SelectMediaActivity activity = this.activity;
		if (!activity.isDestroyed() && !activity.isFinishing()) {
			try {
				Object item = this.resultRef.element;
				// A null result shows the unsupported-file toast and returns early, before the
				// flag reset below.
				if (item == null) {
					Toast.makeText(activity, activity.getString(R.string.msg_not_support_this_file), 0).show();
					return kotlin.Unit.INSTANCE;
				}
				activity.openMedia((MediaRecord) item);
			} catch (Exception e) {
				Toast.makeText(activity, activity.getString(R.string.msg_not_support_this_file), 0).show();
				e.printStackTrace();
			}
			VideoConverterApplication videoConverterApplication = VideoConverterApplication.instance;
			VideoConverterApplication.getInstance().adDisabled = false;
		}
		return kotlin.Unit.INSTANCE;
	}
}
