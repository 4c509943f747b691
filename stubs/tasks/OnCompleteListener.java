/*
 * Stands in, under the renamed name ResultRunnable kind 9 casts to, for the tasks library's
 * completion listener: told when a task has finished, whatever its outcome.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
