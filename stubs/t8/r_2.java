/*
 * Stand-in for Google Mobile Ads next-gen LoadAdError as the app's second copy of the SDK names
 * it (obfuscated t8.r_2), which is not served here: a code and a message.
 */
package t8;

public class r_2 {
    private final int code;
    private final String message;

    public r_2(int code, String message) {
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
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
