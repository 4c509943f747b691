package app.media.loader

import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs LoadVideoDurationCoroutine on the IO dispatcher and passes its result,
 * together with the flag and string, to ShowConverterFragment through the activity.
 *
 * Flow:
 *  1. Obtain the two durations from LoadVideoDurationCoroutine on the IO dispatcher.
 *  2. Hand ShowConverterFragment to the activity.
 */
internal suspend fun mediaScanner(
    activity: SelectMediaActivity,
    userAccessToken: String,
    shouldFetchMore: Boolean
) {
    // Step 1: get the durations from LoadVideoDurationCoroutine
    val introResult: Pair<*, *> = withContext(
        Dispatchers.IO,
        LoadVideoDurationCoroutine(activity, userAccessToken, null) as suspend CoroutineScope.() -> Any?
    ) as Pair<*, *>

    // Step 2: pass ShowConverterFragment to the activity
    activity.showInterstitialThen(activity.getAdCooldown(), ShowConverterFragment(activity, shouldFetchMore, userAccessToken, introResult) as (Boolean) -> Unit)
}
