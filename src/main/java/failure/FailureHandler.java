/*
 * The log callback of SelectMediaActivity's "-i <path>" probe (kind 22). The session keeps every
 * line for the complete callback, which reads them all at once, so each line only goes to the
 * debug log here.
 */
package failure;

import android.util.Log;

import ffmpeg.SessionLogCallback;

public final class FailureHandler implements SessionLogCallback {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override // ffmpeg.SessionLogCallback
    public final void apply(String message) {
        Log.d("SelectMediaActivity", message);
    }
}
