/*
 * Stands in for the WebView support library's boundary interface for web settings (androidx.webkit
 * is not served here), with the one setting TypedWrapper turns off: downloading favicons.
 */
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setDownloadFaviconsEnabled(boolean enabled);
}
