/*
 * Stand-in for appcompat's private activity recreator (not public) as the decompiled grab-bag
 * app/task/TaskRunner kind 17 reads it: the hidden framework stop methods it would call. They are
 * not looked up here, so both stay null.
 */
package compat;

import java.lang.reflect.Method;

public final class RecreationHelper {
    public static Method performStopWithReason;
    public static Method performStop;
}
