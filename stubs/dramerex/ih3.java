/*
 * Stand-in for the cancellation handler of Google Mobile Ads next-gen (obfuscated dramerex.ih3),
 * which is not served here: if the waiting caller is cancelled, the sandbox is closed.
 */
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ih3 implements Function1<Throwable, Unit> {
    public final o1.r_2 sandbox;

    public ih3(o1.r_2 sandbox) {
        this.sandbox = sandbox;
    }

    @Override
    public Unit invoke(Throwable cause) {
        sandbox.close();
        return Unit.INSTANCE;
    }
}
