/*
 * Stand-in for cronet's generated JNI bridge (internal.J.N) as the decompiled grab-bag
 * app/task/TaskRunner calls it. cronet's native library is not served, so there is no native
 * request context to initialize and the call fails plainly.
 */
package internal.J;

public final class N {
    public static void M6Dz0nZ5(long contextAdapter, Object requestContext) {
        throw new UnsupportedOperationException("cronet native library is not available");
    }
}
