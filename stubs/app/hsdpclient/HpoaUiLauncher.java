/*
 * Stands in for the task of Play's HPOA client that shows its UI (not served here), as the
 * decompiled grab-bag app/dispatch/TaskRunnable reads it: the client, whose provider gives the UI
 * handle.
 */
package app.hsdpclient;

public class HpoaUiLauncher {
    public Client client;

    public interface HandleProvider {
        Object provide();
    }

    public static final class Client {
        public HandleProvider uiHandleProvider;
    }
}
