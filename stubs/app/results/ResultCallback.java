/*
 * Stands in for the ad SDK's (not served) result callback that app.results.ExtendedCallback
 * extends; nothing calls through it, so it declares nothing.
 */
package app.results;

public interface ResultCallback {
}
