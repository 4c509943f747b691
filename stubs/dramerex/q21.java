/*
 * Stand-in for the error result of Google Mobile Ads next-gen (obfuscated dramerex.q21), which is
 * not served here: a message and an error kind.
 */
package dramerex;

public final class q21 {
    public final String message;
    public final jn1 kind;

    public q21(String message, jn1 kind) {
        this.message = message;
        this.kind = kind;
    }

    public q21(String message) {
        this(message, jn1.INTERNAL_ERROR);
    }
}
