/*
 * Stands in for the redirect details of cronet's Java engine (cronet is not served here) that the
 * decompiled grab-bag app/dispatch/TaskRunnable hands on with a request to TaskRunner kind 12,
 * which reads them as cronet.RedirectState: the same thing, so it extends that stand-in.
 */
package app.cronet;

public final class RedirectState extends cronet.RedirectState {
}
