/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.gq0), which is not
 * served here. A scoped provider: wraps another provider and hands out its object, made once.
 */
package dramerex;

public final class gq0 implements lh {
    private final lh factory;
    private Object instance;
    private boolean made;

    public gq0(lh factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            instance = factory.get();
            made = true;
        }
        return instance;
    }
}
