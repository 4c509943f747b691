/*
 * Stands in for the package-private listener of play-services-tasks that AppHelpers' await
 * helpers attach to a task before they block: each outcome (success, failure, cancellation)
 * counts the latch down, so a thread waiting on latch wakes once the task has finished.
 */
package latches;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;

    public AwaitListener(int count) {
        this.latch = new CountDownLatch(count);
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
