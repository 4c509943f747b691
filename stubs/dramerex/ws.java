/*
 * Stands in for a result consumer of Google Mobile Ads next-gen (obfuscated dramerex.ws), which is
 * not served here: accept(result) takes what the JavaScript engine gave.
 */
package dramerex;

public interface ws {
    void accept(Object result);
}
