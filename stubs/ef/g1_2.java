/*
 * Stand-in for cronet's Java url request (cronet is not served) as the decompiled grab-bag
 * app/task/TaskRunner names it (obfuscated ef.g1_2): the URL it is at now, the app's callback,
 * and post, which runs a step, named for the log, on the caller's thread.
 */
package ef;

import cronet.CronetRequestCallback;

public class g1_2 {
    public String currentUrl;
    public CronetRequestCallback callback = new CronetRequestCallback();

    public void post(Runnable step, String name) {
        step.run();
    }
}
