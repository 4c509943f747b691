/*
 * Stand-in for the consent SDK's ConsentRequestParameters (com.google.android.ump), which is not
 * served here. The app builds it with no options; the stand-in SDK sends no request.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
