/*
 * Stands in for the wrapper around the app's upload data provider in cronet's Java engine (cronet
 * is not served here), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: zza runs the
 * provider's pending step. No provider is wrapped here, so there is no step to run.
 */
package app.cronet;

public class UploadDataProviderWrapper {
    public void zza() {
    }
}
