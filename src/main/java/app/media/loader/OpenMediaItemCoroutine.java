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
import appcontext.AppContextProvider;

import ja.i0_2;

import pe.c0_2;

public final class OpenMediaItemCoroutine extends ud.h_2 implements be.p_2 {
	public final SelectMediaActivity activity;
	public final ce.u_2 resultRef;

	public OpenMediaItemCoroutine(SelectMediaActivity activity, ce.u_2 resultRef, sd.c_2 continuation) {
		super(2, continuation);
		this.activity = activity;
		this.resultRef = resultRef;
	}

	@Override
	public final sd.c_2 create(Object obj, sd.c_2 continuation) {
		return new OpenMediaItemCoroutine(this.activity, this.resultRef, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((OpenMediaItemCoroutine) create((c0_2) obj, (sd.c_2) obj2)).invokeSuspend(nd.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		i0_2.N(obj);
		SelectMediaActivity activity = this.activity;
		if (!activity.isDestroyed() && !activity.isFinishing()) {
			try {
				Object item = this.resultRef.a;
				// A null result shows the unsupported-file toast and returns early, before the
				// flag reset below.
				if (item == null) {
					Toast.makeText(activity, activity.getString(R.string.msg_not_support_this_file), 0).show();
					return nd.m_2.a;
				}
				activity.openMedia((MediaRecord) item);
			} catch (Exception e) {
				Toast.makeText(activity, activity.getString(R.string.msg_not_support_this_file), 0).show();
				e.printStackTrace();
			}
			VideoConverterApplication videoConverterApplication = VideoConverterApplication.instance;
			AppContextProvider.getInstance().adDisabled = false;
		}
		return nd.m_2.a;
	}
}
