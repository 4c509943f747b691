/*
 * Fragment counterpart of the activity flow. After the 750 ms pause and the dialog dismissal, it
 * reads the lifecycle state from fragment.O and shows the ad against fragment.O(). The decision
 * rests on one snapshot, and externalEvent.r decides whether it runs inline or through l0_2.f.
 */
package app.ads.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withResumed

import app.ads.TypedHolder
import app.ads2.InterstitialManager

import crypto.Holder

import androidx.appcompat.app.AlertDialog

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay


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
            (dialogHolder.primary as AlertDialog?)?.dismiss()
        }
    }

    // The state is read once here. Later branches use this snapshot even if the state changes
    // before they run.
    val isResumed = fragment.lifecycle.currentState >= Lifecycle.State.RESUMED
    val isNotResumed = !isResumed
    val viewLifecycleOwner = fragment.lifecycle
    val mainDispatcher = Dispatchers.Main
    val externalEvent = mainDispatcher.immediate
    val shouldDispatch = externalEvent.isDispatchNeeded(coroutineContext)

    if (!shouldDispatch) {
        val state = viewLifecycleOwner.currentState
        // A destroyed lifecycle ends the call with p_2.
        if (state == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedException()
        }
        if (state >= Lifecycle.State.RESUMED) {
            if (isNotResumed) {
                callback.invoke("app đã xuống nền")
            } else {
                InterstitialManager.showInterstitial(fragment.requireActivity(), adRequest)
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
            InterstitialManager.showInterstitial(fragment.requireActivity(), interstitialHolder)
        }
    }
    // Not-yet-resumed states, or a true isDispatchNeeded result, pass the same block to
    // withResumed.
    viewLifecycleOwner.withResumed(showInterstitialBlock)
}
