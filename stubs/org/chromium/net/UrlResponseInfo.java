/*
 * Stands in for cronet's UrlResponseInfo (cronet is not served here), the response details a
 * request reports to its callback; the decompiled grab-bag app/dispatch/TaskRunnable only passes
 * it on.
 */
package org.chromium.net;

public abstract class UrlResponseInfo {
}
