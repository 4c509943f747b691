/*
 * Stand-in for Google Mobile Ads next-gen error for an ad activity that could not start
 * (ads.response), which is not served here: a code and a message.
 */
package ads.response;

public final class ActivityStartError {
    public final AdErrorCode code;
    public final String message;

    public ActivityStartError(AdErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
