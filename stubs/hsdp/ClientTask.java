/*
 * Stand-in for a step of the hsdp client (Play's hsdp client library, not served) that the
 * decompiled grab-bag app/task/TaskRunner posts by kind (1 tells the client the service is
 * connected). Nothing listens here, so it keeps nothing and running it does nothing.
 */
package hsdp;

public class ClientTask implements Runnable {
    public ClientTask(HsdpClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
