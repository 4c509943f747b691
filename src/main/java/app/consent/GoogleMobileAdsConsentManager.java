/*
 * Gathers the user's ad consent for the splash screen through the consent SDK. gatherConsent asks
 * for a consent information update and, when it succeeds, loads and shows the consent form if one
 * is required; either way the splash's ConsentListener hears once, with the form error or null.
 * Whether ads may be requested is then read from consentInformation.canRequestAds(). There is one
 * manager per process.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;

import app.ui3.ConsentListenerAdapter;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class GoogleMobileAdsConsentManager {
    /** Told once when consent gathering ends; formError is null when it ended without an error. */
    public interface ConsentListener {
        void onConsentInfoUpdated(FormError formError);
    }

    private static GoogleMobileAdsConsentManager instance;

    public final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public void gatherConsent(Activity activity, ConsentListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentListenerAdapter(listener)),
                listener::onConsentInfoUpdated);
    }
}
