/*
 * Stand-in for the consent SDK's ConsentForm (com.google.android.ump), which is not served here.
 * No form is ever loaded by the stand-in SDK, so no instance exists; the listener interface is
 * what callers implement, and it is told of a FormError instead of a shown form.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** Called with null when the form closed, or with the error that kept it from showing. */
        void onConsentFormDismissed(FormError formError);
    }
}
