/*
 * Stands in, under the renamed name ResultRunnable kind 11 casts to, for the tasks library's
 * success listener: told the result of a task that succeeded.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
