/*
 * Stand-in for ffmpeg-kit's log redirection strategy (the library is not served), in the renamed
 * package the app names. Here it only decides whether the lines of a session that has no log
 * callback are printed to logcat.
 */
package ffmpeg;

public enum LogRedirectionStrategy {
    PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED,
    NEVER_PRINT_LOGS
}
