/*
 * Stand-in for a gms internal precondition helper (obfuscated g0_2, not in the served jar) as the
 * decompiled grab-bags name it, each check doing what the public Preconditions does: h fails with
 * a NullPointerException on null and gives back its argument otherwise (checkNotNull), e hands a
 * checked non-empty string back (checkNotEmpty), and j fails with an IllegalStateException
 * carrying the message when the condition is false (checkState).
 */
package com.google.android.gms.common.internal;

public final class g0_2 {
    private g0_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void j(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
