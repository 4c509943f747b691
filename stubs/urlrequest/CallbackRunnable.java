/*
 * Stands in for cronet's internal task that runs a callback step of its plain-Java URL request
 * (cronet is not served here): it runs the given step when the request is still active (its state
 * is not 8, the finished state MultiTypeDispatcher checks).
 */
package urlrequest;

public final class CallbackRunnable implements Runnable {
    public final UploadDataProviderWrapper request;
    public final Object step;
    public final int kind;

    public CallbackRunnable(UploadDataProviderWrapper request, Object step, int kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (request.state.get() != 8 && step instanceof Runnable) {
            ((Runnable) step).run();
        }
    }
}
