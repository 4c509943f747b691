/*
 * Stands in for the wrapper around the app's upload data provider in cronet's Java engine (cronet
 * is not served here), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: zza runs the
 * provider's pending step, here the wrapped task.
 */
package app.cronet;

public class UploadDataProviderWrapper {
    private final Runnable step;

    public UploadDataProviderWrapper(Runnable step) {
        this.step = step;
    }

    public void zza() {
        step.run();
    }
}
