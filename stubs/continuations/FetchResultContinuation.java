/*
 * Stands in for a step of Firebase Remote Config (not served here) that the Application chains
 * after the fetch with kind 12: it drops the fetch response and completes with no value, so the
 * activate step runs next. (Here it is never reached, because the fetch fails.)
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchResultContinuation implements SuccessContinuation<Object, Object> {
    public final int kind;

    public FetchResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
