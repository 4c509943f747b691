/*
 * Stand-in for Lottie's internal keyframe as the decompiled grab-bag ads.config.ViewConfig reads it
 * (obfuscated u5.a_2): the value at its start and at its end; c tells whether the keyframe is
 * static, that is, both values are the same.
 */
package u5;

import java.util.Objects;

public class a_2 {
    public Object startValue;
    public Object endValue;

    public boolean c() {
        return Objects.equals(startValue, endValue);
    }
}
