/*
 * Stand-in for the obfuscated name (g0_2) under which decompiled gms code calls its argument
 * checks; e(s) is Preconditions.checkNotEmpty and hands the checked string back; h(x) is
 * Preconditions.checkNotNull and hands the checked reference back.
 */
package com.google.android.gms.common.internal;

public final class g0_2 {
    private g0_2() {}

    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
