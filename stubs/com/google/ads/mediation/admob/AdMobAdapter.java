/*
 * Stand-in for Google Mobile Ads' AdMobAdapter (com.google.ads.mediation.admob), which is not
 * served here. Code only names its class as the key of a request's network extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
