/*
 * Stand-in for the future callback of Google Mobile Ads next-gen (obfuscated dramerex.ob_2, a
 * shrunk FutureCallback), which is not served here.
 */
package dramerex;

public interface ob_2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
