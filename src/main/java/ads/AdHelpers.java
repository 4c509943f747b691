/*
 * Starts the Mobile Ads SDK. The application calls initializeAds once consent allows ad requests;
 * the SDK is initialized only on the first call. A listener, when given, hears when initialization
 * is complete, also on later calls.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdHelpers {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private AdHelpers() {}

    public static void initializeAds(Context context, OnInitializationCompleteListener listener) {
        boolean first = initialized.compareAndSet(false, true);
        if (listener != null) {
            MobileAds.initialize(context.getApplicationContext(), listener);
        } else if (first) {
            MobileAds.initialize(context.getApplicationContext());
        }
    }
}
