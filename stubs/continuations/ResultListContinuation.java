/*
 * Stands in for the package-private continuation of play-services-tasks that AppHelpers.whenAll
 * chains after the combined task: whatever the combined outcome, it completes with a new list of
 * the original tasks, in the order given, so the caller can look at each one.
 */
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class ResultListContinuation implements Continuation<Object, Task<Object>> {
    private final List tasks;

    public ResultListContinuation(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public Task<Object> then(Task<Object> combined) {
        ArrayList<Object> list = new ArrayList<>();
        list.addAll(tasks);
        return Tasks.forResult(list);
    }
}
