/*
 * A rewarded ad that finished loading, as the SDK's load callback hands it over.
 */
package app.ads3;

public interface LoadedAd {
}
