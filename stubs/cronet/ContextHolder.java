/*
 * Stand-in for a cronet helper that holds a context (cronet is not served), as the decompiled
 * grab-bag app/task/TaskRunner kind 9 reads it to show a toast.
 */
package cronet;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
