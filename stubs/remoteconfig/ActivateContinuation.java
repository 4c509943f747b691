/*
 * Stands in for the activate step of Firebase Remote Config (not served here): the last
 * onSuccessTask of the Application's chain. It runs only after a successful fetch, which never
 * happens here; it would then report that no new values were activated (false).
 */
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation<Object, Object> {
    public final ConfigContainer loader;

    public ActivateContinuation(ConfigContainer loader) {
        this.loader = loader;
    }

    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult((Object) Boolean.FALSE);
    }
}
