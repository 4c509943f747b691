/*
 * Stand-in for cronet's wrapper of an app's request callback (cronet is not served) as the
 * decompiled grab-bag app/task/TaskRunner uses it: execute runs a callback step, named for the
 * log, on the caller's thread.
 */
package cronet;

public class CronetRequestCallback {
    public void execute(Runnable step, String name) {
        step.run();
    }
}
