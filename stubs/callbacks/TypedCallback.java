/*
 * Stand-in for a play-services-base callback (internal, not public) that the decompiled grab-bag
 * app/task/TaskRunner builds by kind. Kind 27 is run when Play services finish updating: it
 * dismisses the updating dialog it holds.
 */
package callbacks;

import android.app.Dialog;

public class TypedCallback implements Runnable {
    public final Object owner;
    public final Object target;
    public final int kind;

    public TypedCallback(Object owner, Object target, int kind, boolean unused) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27 && target instanceof Dialog && ((Dialog) target).isShowing()) {
            ((Dialog) target).dismiss();
        }
    }
}
