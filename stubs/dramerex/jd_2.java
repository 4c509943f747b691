/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.jd_2), which
 * is not served here: the receiver of an ad activity's start error. Nothing starts an ad activity
 * here.
 */
package dramerex;

public interface jd_2 {
    Object a(Object activityStartError);
}
