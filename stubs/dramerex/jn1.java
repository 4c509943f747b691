/*
 * Stand-in for the error kinds of Google Mobile Ads next-gen results (obfuscated dramerex.jn1),
 * which is not served here: the one kind the app's code names.
 */
package dramerex;

public enum jn1 {
    INTERNAL_ERROR
}
