/*
 * Stand-in for Google Mobile Ads next-gen FullScreenContentError (obfuscated ads.response.o_2),
 * which is not served here: why a full-screen ad failed to show. No ad ever shows here, so none is
 * made by the stand-in SDK.
 */
package ads.response;

public class o_2 {
    private final int code;
    private final String message;

    public o_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FullScreenContentError{code=" + code + ", message=" + message + "}";
    }
}
