/*
 * Stands in for a pending JavaScript evaluation (obfuscated o1.j; androidx.javascriptengine is not
 * served): the future its result completes (a) and the isolate it runs in (b, d4.b_2). None is
 * created here.
 */
package o1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class j {
    public CallbackToFutureAdapter.Completer a;
    public d4.b_2 b;
}
