/*
 * A single action that the kind 0 dismiss listener runs before closing its dialog.
 */
package app.ads.ui;

public interface CancelableAction {
    void execute();
}
