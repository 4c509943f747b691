package app.ui3;

import app.ui.SplashConsentListener;

/**
 * Forwards the form error to the consent gathering listener.
 */
public final class ConsentListenerAdapter implements r8.b_2.a_2 {

    public final ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener;

    /**
     * The listener must be a SplashConsentListener, or a() throws ClassCastException when it
     * casts.
     */
    public ConsentListenerAdapter(ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.onConsentGatheringCompleteListener = listener;
    }

    @Override
    public final void a(r8.e_2 formError) {
        ((SplashConsentListener) onConsentGatheringCompleteListener).onConsentInfoUpdated(formError);
    }
}
