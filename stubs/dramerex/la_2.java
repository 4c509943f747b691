/*
 * Stands in for a timing reporter of Google Mobile Ads next-gen (obfuscated dramerex.la_2), which
 * is not served here: a is its sink (dramerex.ex1) and a(code, elapsedMs, error) reports a failure.
 * Nothing is reported anywhere from this host.
 */
package dramerex;

public class la_2 {
    public Object a;

    public void a(int code, long elapsedMs, Throwable error) {
    }
}
