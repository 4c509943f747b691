/*
 * Stands in for the tasks library's package-private continuation runner, as ResultRunnable kinds 7
 * and 8 drive it: the continuation to call with the finished task and the task it completes
 * (completion). When the continuation gave another task, the runner listens to it and passes its
 * outcome on to completion.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class ContinuationRunner implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public Continuation continuation;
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
