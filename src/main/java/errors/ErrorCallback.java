/*
 * BatchExportService's FFmpeg log callback (kind 11): each line FFmpeg prints for the item being
 * converted goes to the debug log. Progress comes through the statistics callback instead.
 */
package errors;

import android.util.Log;

import ffmpeg.SessionLogCallback;

public final class ErrorCallback implements SessionLogCallback {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override // ffmpeg.SessionLogCallback
    public final void apply(String message) {
        Log.d("BatchExportService", message);
    }
}
