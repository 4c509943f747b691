/*
 * Stands in for the private state of Lottie's LottieTask (obfuscated h5.z_2) that RunnableTask
 * kind 22 reads when it hands a finished result to the listeners: the success listeners (a), the
 * failure listeners (b) and the result (d). The fields are private in the served Lottie, so the
 * task is not reached through its public API here; nothing on this host builds one.
 */
package h5;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

public class z_2 {
    public final Set<LottieListener> a = new LinkedHashSet<>();
    public final Set<LottieListener> b = new LinkedHashSet<>();
    public volatile LottieResult d;
}
