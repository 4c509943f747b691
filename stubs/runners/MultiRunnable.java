/*
 * Stand-in for a cronet callback step (cronet is not served) that the decompiled grab-bag
 * app/task/TaskRunner builds by kind (16 tells the app's callback of a redirect). With no cronet
 * callback behind it, running it does nothing.
 */
package runners;

public class MultiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
    }
}
