/*
 * Stands in for a task helper of the Firebase SDK (not served here): completed returns a Task that
 * has already succeeded with the given value, through the public Tasks.forResult.
 */
package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> Task<T> completed(T value) {
        return Tasks.forResult(value);
    }
}
