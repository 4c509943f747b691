/*
 * Stand-in for Google Mobile Ads next-gen mediation load error codes (ads.response), which are
 * not served here. Each code carries the number the SDK writes for it.
 */
package ads.response;

public enum MediationLoadErrorCode {
    INTERNAL_ERROR(0),
    INVALID_REQUEST(1),
    NETWORK_ERROR(2),
    NO_FILL(3),
    TIMEOUT(4),
    ADAPTER_ERROR(5);

    public final int value;

    MediationLoadErrorCode(int value) {
        this.value = value;
    }
}
