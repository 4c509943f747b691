/*
 * Stands in for the measurement SDK's internal URL connection factory (obfuscated
 * com.google.android.gms.internal.measurement.zzcn in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served class of that name is package-private and something
 * else). zza() gives the factory; zza(url, tag) opens a plain connection to the URL.
 */
package measurementinternal;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class zzcn {
    private static final zzcn INSTANCE = new zzcn();

    public static zzcn zza() {
        return INSTANCE;
    }

    public URLConnection zza(URL url, String tag) throws IOException {
        return url.openConnection();
    }
}
