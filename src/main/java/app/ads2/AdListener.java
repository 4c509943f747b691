/*
 * Callbacks for an ad being opened and closed.
 */
package app.ads2;

public interface AdListener {
    void onClosed();

    void onOpened();
}
