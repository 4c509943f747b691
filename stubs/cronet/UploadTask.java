/*
 * Stand-in for a cronet upload step (cronet is not served) that the decompiled grab-bag
 * app/task/TaskRunner builds by kind (0 reads from the upload sink) and runs. With no cronet
 * request behind it there is nothing to read, so it keeps nothing and does nothing.
 */
package cronet;

public class UploadTask implements Runnable {
    public UploadTask(Object request, Object sink, int kind) {
    }

    @Override
    public void run() {
    }
}
