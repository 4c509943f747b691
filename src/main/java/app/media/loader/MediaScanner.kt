package app.media.loader

import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs BillingCallbackListener on the IO dispatcher and passes its result,
 * together with the flag and string, to ShowConverterFragment through the activity.
 *
 * Flow:
 *  1. Obtain result `f` from BillingCallbackListener on the IO dispatcher.
 *  2. Hand ShowConverterFragment to the activity.
 */
internal suspend fun mediaScanner(
    activity: SelectMediaActivity,
    userAccessToken: String,
    shouldFetchMore: Boolean
) {
    // Step 1: get result f from BillingCallbackListener
    val introResult: nd.f_2 = withContext(
        Dispatchers.IO,
        BillingCallbackListener(activity, userAccessToken)
    ) as nd.f_2

    // Step 2: pass ShowConverterFragment to the activity
    activity.showInterstitialThen(activity.getAdCooldown(), ShowConverterFragment(activity, shouldFetchMore, userAccessToken, introResult))
}
