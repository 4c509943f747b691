/*
 * One-method callback that HideOnAnimationEndListener runs when its animation ends.
 */
package app.dialog;

public interface OnFinishedCallback {
    void onFinished();
}
