/*
 * Stand-in for a cronet callback step (cronet is not served) that the decompiled grab-bag
 * app/task/TaskRunner builds by kind (16 tells the app's callback of a redirect) with the callback
 * and the step's arguments. With no cronet callback behind it, it keeps none of them and running
 * it does nothing.
 */
package runners;

public class MultiRunnable implements Runnable {
    public MultiRunnable(int kind, Object first, Object second, Object third) {
    }

    @Override
    public void run() {
    }
}
