/*
 * Stands in for the state of media3's package-private AsynchronousMediaCodecCallback (obfuscated
 * g2.f_2) that RunnableTask kind 21 reaches when a codec flush completes: the lock (a), the
 * shut-down flag (m), the count of pending flushes (l), the error kept for the codec thread (n) and
 * the flush step (a()). It lives in a package of its own so that no class of media3 is replaced;
 * nothing on this host builds one, so a() has nothing to clear.
 */
package g2;

public class f_2 {
    public final Object a = new Object();
    public boolean m;
    public long l;
    public IllegalStateException n;

    public void a() {
    }
}
