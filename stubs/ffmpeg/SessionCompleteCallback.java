/*
 * Stand-in for ffmpeg-kit's session-complete callback (the library is not served), in the renamed
 * package the app names. Called once per session on the worker thread after the ffmpeg process has
 * ended, with the session whose return code is then set.
 */
package ffmpeg;

public interface SessionCompleteCallback {
    void apply(FFmpegSession session);
}
