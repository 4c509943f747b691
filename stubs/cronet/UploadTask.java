/*
 * Stand-in for a cronet upload step (cronet is not served) that the decompiled grab-bag
 * app/task/TaskRunner builds by kind (0 reads from the upload sink) and runs. With no cronet
 * request behind it there is nothing to read, so it does nothing.
 */
package cronet;

public class UploadTask implements Runnable {
    public final Object request;
    public final Object sink;
    public final int kind;

    public UploadTask(Object request, Object sink, int kind) {
        this.request = request;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
