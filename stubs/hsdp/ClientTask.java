/*
 * Stand-in for a step of the hsdp client (Play's hsdp client library, not served) that the
 * decompiled grab-bag app/task/TaskRunner posts by kind (1 tells the client the service is
 * connected). Nothing listens here, so running it does nothing.
 */
package hsdp;

public class ClientTask implements Runnable {
    public final HsdpClient client;
    public final int kind;

    public ClientTask(HsdpClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
