/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.ok1), which is not
 * served here. A provider of one fixed instance (ok1.a(value)); xi.a is the empty one.
 */
package dramerex;

public final class ok1 implements lh {
    public final Object value;

    public ok1(Object value) {
        this.value = value;
    }

    public static ok1 a(Object value) {
        return new ok1(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
