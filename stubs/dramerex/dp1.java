/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.dp1), which is not
 * served here. The load dispatcher: a(task) runs an ad load task later on the main looper, as the SDK delivers load results. With no network every task ends in a failure.
 */
package dramerex;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class dp1 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(Function1 task) {
        handler.post(() -> task.invoke(null));
    }
}
