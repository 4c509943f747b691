/*
 * How an attempt to show a full-screen ad ended, as reported to the Holder that asked for it.
 * Only SUCCESS lets the caller treat the ad as shown; every other value sends it down the
 * "no ad" path.
 */
package app.ads2;

public enum LoadResult {
    /** The ad was shown and then closed. */
    SUCCESS,
    /** No ad was loaded, or one is already on screen. */
    NOT_LOADED,
    /** The ad was loaded but failed to show. */
    FAILED_TO_SHOW
}
