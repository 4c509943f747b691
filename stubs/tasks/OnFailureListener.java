/*
 * Stands in, under the renamed name ResultRunnable kind 10 casts to, for the tasks library's
 * failure listener: told the exception a task failed with.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
