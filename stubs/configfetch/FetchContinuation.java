/*
 * Stands in for the fetch step of Firebase Remote Config (not served here): given the cached
 * config, the minimum interval and the request headers, it would fetch from the server. There is
 * no server here, so the step fails as a fetch with no network does; the later onSuccessTask
 * steps are skipped and the completion listener sees an unsuccessful task.
 */
package configfetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    public final FetchHandler fetchHandler;
    public final long minimumFetchInterval;
    public final HashMap<String, String> headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumFetchInterval, HashMap<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cachedConfig) {
        return Tasks.forException(new IOException("Remote config fetch failed: no network connection"));
    }
}
