/*
 * Stands in for the tasks library's package-private listener holders, as ResultRunnable kinds 9 to
 * 12 use them: the object its delivery locks on and, for a success continuation, calls (delegate),
 * the listener it delivers to, and the task it completes with the outcome of the next task
 * (completion), which it listens to.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class TaskListenerHolder implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public Object delegate;
    public Object listener;
    public CompletableTask completion;

    @Override
    public void onSuccess(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        completion.setException(exception);
    }

    @Override
    public void onCanceled() {
        completion.trySetCanceled();
    }
}
