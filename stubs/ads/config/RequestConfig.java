/*
 * Stand-in for Google Mobile Ads next-gen per-request configuration (as the app's copy of the SDK
 * names it, ads.config.RequestConfig), which is not served here. It carries nothing.
 */
package ads.config;

public interface RequestConfig {
}
