/*
 * Read-only view of banner-specific request data: sizes, config, primary size and cacheability.
 */
package ads.banner;

import ads.config.RequestConfig;

import java.util.List;

public interface BannerRequest {
    List getAdSizes();
    RequestConfig getRequestConfig();
    AdSize getAdSize();
    boolean isCacheable();
}
