/*
 * Receives a loaded ad from the ads SDK. Implementations hand the ad to the main thread
 * (MainHandler) before touching any state.
 */
package app.ads2;

public interface AdStateListener {
    void onAdLoaded(Object ad);
}
