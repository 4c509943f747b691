/*
 * Stand-in for the Google Mobile Ads (classic) background load task (obfuscated e6.u2_2), which is
 * not served here: sends the request through the loader's binder.
 */
package e6;

import com.google.android.gms.ads.AdLoader;

public final class u2_2 implements Runnable {
    public final AdLoader loader;
    public final o2_2 request;

    public u2_2(AdLoader loader, o2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.c.zzg(loader.a.a(loader.b, request));
    }
}
