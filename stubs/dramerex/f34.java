/*
 * Stand-in for the launch helper of Google Mobile Ads next-gen (obfuscated dramerex.f34), which is
 * not served here: a(scope, context, task, defaults) would launch task in scope. With no ads SDK
 * the follow-up work is dropped and no job is returned.
 */
package dramerex;

public final class f34 {
    private f34() {}

    public static Object a(Object scope, Object context, Object task, int defaults) {
        return null;
    }
}
