/*
 * Keeps the native ads that screens have loaded, so Home can destroy them all when it closes. One
 * instance per process, created on first use.
 */
package app.ads2;

import java.util.ArrayList;

public final class NativeAdCache {
    public static NativeAdCache instance;

    public ArrayList<Object> ads = new ArrayList<>();
}
