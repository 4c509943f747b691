/*
 * Stand-in for webkit's web-message listener adapter (obfuscated qb.f_2; webkit is not served):
 * holds the callback that messages would reach. No message arrives here.
 */
package qb;

public final class f_2 {
    public final Object callback;

    public f_2(Object callback, int kind) {
        this.callback = callback;
    }
}
