/*
 * Stands in for a timing sink of Google Mobile Ads next-gen (obfuscated dramerex.ex1), which is
 * not served here: a(code, elapsedMs, extra, error) records a result; nothing is sent from this
 * host.
 */
package dramerex;

public class ex1 {
    public void a(int code, long elapsedMs, Object extra, Object error) {
    }
}
