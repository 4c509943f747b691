/*
 * Holds the splash ad loader for the process, so the first ads SDK initialization creates and
 * starts it once. INSTANCE is the lock for that check.
 */
package app.ads;

public final class SplashAdHolder {
    public static final SplashAdHolder INSTANCE = new SplashAdHolder();
    public static SplashAdLoader splashAdLoader;

    private SplashAdHolder() {}
}
