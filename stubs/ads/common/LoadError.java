/*
 * Stands in for the ad SDK's (not served) load error that app.results.FailureListener receives;
 * nothing makes or reads one here, so it declares nothing.
 */
package ads.common;

public class LoadError {
}
