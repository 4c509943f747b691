/*
 * Stand-in for Google Mobile Ads next-gen ad error codes (ads.response), which are not served
 * here; only the ones the app's copy of the SDK names.
 */
package ads.response;

public enum AdErrorCode {
    INTERNAL_ERROR,
    APP_NOT_FOREGROUND
}
