/*
 * The choice between showing the ad and sending the reason string is fixed by one lifecycle
 * snapshot taken after the wait. Whether that choice runs inline or is handed to l0_2.f depends on
 * externalEvent.r for the current coroutine context.
 */
package app.ads.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withResumed

import app.ads.TypedHolder
import app.ads2.InterstitialManager

import com.video.videoconverter.base.BaseActivity2

import crypto.Holder

import androidx.appcompat.app.AlertDialog

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay


/**
 * Waits briefly, dismisses the loading dialog and, once the activity is resumed, shows an interstitial ad
 * or reports that the app went to the background.
 */
suspend fun showActivityInterstitial(
    activity: BaseActivity2<*>,
    dialogHolder: TypedHolder,
    callback: ErrorReasonCallback,
    adRequest: Holder
) {
    try {
        // The dismissal sits in finally, so the dialog closes even when the coroutine is cancelled
        // during the wait. runCatching keeps a failing dismiss from ending the function.
        delay(750L)
    } finally {
        runCatching {
            (dialogHolder.primary as AlertDialog?)?.dismiss()
        }
    }

    // Snapshot taken right after the wait. Both paths below use this value, not the state at the
    // moment they run.
    val isResumed = activity.lifecycle.currentState >= Lifecycle.State.RESUMED
    val isNotResumed = !isResumed
    val mainDispatcher = Dispatchers.Main
    val externalEvent = mainDispatcher.immediate
    val shouldDispatch = externalEvent.isDispatchNeeded(coroutineContext)

    val lifecycle = activity.lifecycle
    if (!shouldDispatch) {
        val state = lifecycle.currentState
        // A destroyed lifecycle throws p_2 and nothing is shown or reported.
        if (state == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedException()
        }
        if (state >= Lifecycle.State.RESUMED) {
            if (isNotResumed) {
                callback.invoke("app đã xuống nền")
            } else {
                InterstitialManager.showInterstitial(activity, adRequest)
            }
            return
        }
    }

    val interstitialHolder = adRequest
    val deferredCallback = callback
    val showInterstitialBlock = {
        if (isNotResumed) {
            deferredCallback.invoke("app đã xuống nền")
        } else {
            InterstitialManager.showInterstitial(activity, interstitialHolder)
        }
    }
    // States below RESUMED other than DESTROYED, or a true result from isDispatchNeeded, hand the
    // same block to withResumed.
    lifecycle.withResumed(showInterstitialBlock)
}
