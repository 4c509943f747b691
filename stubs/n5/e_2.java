/*
 * Stand-in for Lottie's internal animatable value interface as the decompiled grab-bag
 * ads.config.ViewConfig implements it (obfuscated n5.e_2): V gives its keyframes and f tells
 * whether the value never changes.
 */
package n5;

import java.util.List;

public interface e_2 {
    List<?> V();

    boolean f();
}
