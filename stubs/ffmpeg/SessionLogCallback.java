/*
 * Stand-in for ffmpeg-kit's log callback (the library is not served), in the renamed package the
 * app names. Here it receives each line that Debian's ffmpeg process prints, on the thread that
 * reads the process output, except the progress lines, which go to SessionStatisticsCallback.
 */
package ffmpeg;

public interface SessionLogCallback {
    void apply(String message);
}
