/*
 * Receives a loaded ad from the ads SDK. Implementations hand the ad to the main thread
 * (MainHandler) before touching any state. onShown and onHidden follow the ad's view going on
 * and off screen.
 */
package app.ads2;

public interface AdStateListener {
    void onAdLoaded(Object ad);

    void onShown();

    void onHidden();
}
