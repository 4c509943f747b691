/*
 * The choice between showing the ad and sending the reason string is fixed by one lifecycle
 * snapshot taken after the wait. Whether that choice runs inline or is handed to l0_2.f depends on
 * externalEvent.r for the current coroutine context.
 */
package app.ads.ui

import androidx.lifecycle.l0_2
import androidx.lifecycle.m_2
import androidx.lifecycle.p_2

import app.ads.TypedHolder
import app.ads2.InterstitialManager

import com.video.videoconverter.base.BaseActivity2

import crypto.Holder

import i.AlertDialogHolder

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay

import pe.m0_2
import ue.n_2

/**
 * Waits briefly, dismisses the loading dialog and, once the activity is resumed, shows an interstitial ad
 * or reports that the app went to the background.
 */
suspend fun showActivityInterstitial(
    activity: BaseActivity2,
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
            (dialogHolder.primary as AlertDialogHolder?)?.dismiss()
        }
    }

    // Snapshot taken right after the wait. Both paths below use this value, not the state at the
    // moment they run.
    val isResumed = activity.d.d >= m_2.RESUMED
    val isNotResumed = !isResumed
    val mainDispatcher = m0_2.a
    val externalEvent = n_2.a.e
    val shouldDispatch = externalEvent.r(coroutineContext)

    val lifecycle = activity.d
    if (!shouldDispatch) {
        val state = lifecycle.d
        // A destroyed lifecycle throws p_2 and nothing is shown or reported.
        if (state == m_2.DESTROYED) {
            throw p_2(null)
        }
        if (state >= m_2.RESUMED) {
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
    // States below RESUMED other than DESTROYED, or a true result from r, hand the same block to
    // l0_2.f.
    l0_2.f(lifecycle, shouldDispatch, externalEvent, showInterstitialBlock)
}
