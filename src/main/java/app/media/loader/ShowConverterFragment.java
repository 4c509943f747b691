/*
 * Builds the arguments for a VideoExtractFragment and swaps that fragment into the activity when
 * invoked. The video path, the silent flag and the optional pair of durations all come from
 * construction. The Boolean argument is only dereferenced, so null throws, and it is otherwise
 * ignored.
 */
package app.media.loader;

import android.os.Bundle;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import convert.ConvertType;
import studio.VideoExtractFragment;

public final class ShowConverterFragment implements kotlin.jvm.functions.Function1 {
	public final SelectMediaActivity activity;
	public final boolean silent;
	public final String videoPath;
	public final kotlin.Pair durations;

	public ShowConverterFragment(SelectMediaActivity activity, boolean silent, String videoPath, kotlin.Pair durations) {
		this.activity = activity;
		this.silent = silent;
		this.videoPath = videoPath;
		this.durations = durations;
	}

	@Override
	public final Object invoke(Object obj) {
		((Boolean) obj).getClass();
		SelectMediaActivity activity = this.activity;

		// Only VIDEO_TO_GIF is kept as it is, and every other convert type is passed on as
		// VIDEO_TO_AUDIO.
		ConvertType reverse = activity.convertType == ConvertType.VIDEO_TO_GIF ? ConvertType.VIDEO_TO_GIF : ConvertType.VIDEO_TO_AUDIO;

		Bundle bundle = new Bundle();
		bundle.putString("extra_video_path", this.videoPath);
		kotlin.Pair pair = this.durations;
		// Without a pair, both duration extras are left out entirely rather than written as zero.
		if (pair != null) {
			bundle.putLong("extra_media_video_duration", ((Number) pair.getFirst()).longValue());
			bundle.putLong("extra_media_audio_duration", ((Number) pair.getSecond()).longValue());
		}
		bundle.putBoolean("extra_video_silent", this.silent);
		bundle.putSerializable("extra_video_reverse", reverse);

		VideoExtractFragment fragment = new VideoExtractFragment();
		fragment.setArguments(bundle);
		activity.replaceFragment(fragment);
		return kotlin.Unit.INSTANCE;
	}
}
