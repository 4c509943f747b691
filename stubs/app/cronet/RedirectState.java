/*
 * Stands in for the redirect details of cronet's Java engine (cronet is not served here) that the
 * decompiled grab-bag app/dispatch/TaskRunnable hands on with a request; nothing reads them there,
 * so it declares nothing.
 */
package app.cronet;

public final class RedirectState {
}
