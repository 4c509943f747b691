/*
 * Lists the stages a load moves through, ending complete, timed out or failed.
 */
package crypto;

public enum LoadState {
    NOT_STARTED,
    INITIALIZING,
    COMPLETE,
    TIMED_OUT,
    FAILED
}
