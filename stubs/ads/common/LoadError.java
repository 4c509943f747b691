/*
 * Stands in for the ad SDK's (not served) load error that app.results.FailureListener receives;
 * nothing reads it, so it holds only a message.
 */
package ads.common;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
