/*
 * Adapts the UMP consent form's dismissal callback to the splash screen's consent handling by
 * calling its onConsentInfoUpdated method.
 */
package app.ui3;

import app.consent.GoogleMobileAdsConsentManager;
import app.ui.SplashConsentListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Forwards the form error to the consent gathering listener.
 */
public final class ConsentListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {

    public final GoogleMobileAdsConsentManager.ConsentListener onConsentGatheringCompleteListener;

    public ConsentListenerAdapter(GoogleMobileAdsConsentManager.ConsentListener listener) {
        this.onConsentGatheringCompleteListener = listener;
    }

    /**
     * The stored listener must be a SplashConsentListener, since it is cast here and any other
     * implementation throws ClassCastException; in the UMP API, formError is null when the form
     * closed without an error.
     */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ((SplashConsentListener) onConsentGatheringCompleteListener).onConsentInfoUpdated(formError);
    }
}
