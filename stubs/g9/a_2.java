/*
 * Stand-in for Material's animation utilities under the obfuscated name (g9.a_2) that the decompiled
 * HandlerDefaults reads: a is the shared linear interpolator (Material's AnimationUtils holds it
 * as LINEAR_INTERPOLATOR, typed TimeInterpolator there).
 */
package g9;

import android.view.animation.LinearInterpolator;

public final class a_2 {
    public static final LinearInterpolator a = new LinearInterpolator();

    private a_2() {}
}
