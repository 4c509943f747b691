/*
 * Stand-in for ffmpeg-kit's statistics callback (the library is not served), in the renamed package
 * the app names. Here it receives one SessionStatistics for every progress line ("frame= ... size=
 * ... time=... speed=...") that Debian's ffmpeg process prints.
 */
package ffmpeg;

public interface SessionStatisticsCallback {
    void onStatistics(SessionStatistics statistics);
}
