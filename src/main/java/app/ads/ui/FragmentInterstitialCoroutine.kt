/*
 * Fragment counterpart of the activity flow. After the 750 ms pause and the dialog dismissal, it
 * reads the lifecycle state from fragment.O and shows the ad against fragment.O(). The decision
 * rests on one snapshot, and externalEvent.r decides whether it runs inline or through l0_2.f.
 */
package app.ads.ui

import androidx.lifecycle.l0_2
import androidx.lifecycle.m_2
import androidx.lifecycle.p_2

import app.ads.TypedHolder
import app.ads2.InterstitialManager

import crypto.Holder

import i.AlertDialogHolder

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay

import pe.m0_2
import ue.n_2

/**
 * Waits briefly, dismisses the loading dialog and, once the fragment is resumed, shows an interstitial ad
 * or reports that the app went to the background.
 */
suspend fun showFragmentInterstitial(
    fragment: BaseBindingFragment<*>,
    dialogHolder: TypedHolder,
    callback: ErrorReasonCallback,
    adRequest: Holder
) {
    try {
        // finally closes the dialog even on cancellation during the wait, and runCatching swallows
        // a dismiss failure.
        delay(750L)
    } finally {
        runCatching {
            (dialogHolder.primary as AlertDialogHolder?)?.dismiss()
        }
    }

    // The state is read once here. Later branches use this snapshot even if the state changes
    // before they run.
    val isResumed = fragment.O.d >= m_2.RESUMED
    val isNotResumed = !isResumed
    val viewLifecycleOwner = fragment.O
    val mainDispatcher = m0_2.a
    val externalEvent = n_2.a.e
    val shouldDispatch = externalEvent.r(coroutineContext)

    if (!shouldDispatch) {
        val state = viewLifecycleOwner.d
        // A destroyed lifecycle ends the call with p_2.
        if (state == m_2.DESTROYED) {
            throw p_2(null)
        }
        if (state >= m_2.RESUMED) {
            if (isNotResumed) {
                callback.invoke("app đã xuống nền")
            } else {
                InterstitialManager.showInterstitial(fragment.O(), adRequest)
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
            InterstitialManager.showInterstitial(fragment.O(), interstitialHolder)
        }
    }
    // Not-yet-resumed states, or a true r result, pass the same block to l0_2.f.
    l0_2.f(viewLifecycleOwner, shouldDispatch, externalEvent, showInterstitialBlock)
}
