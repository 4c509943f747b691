/*
 * Stand-in for an internal of play-services-base (the sign-in coordinator, not public) that the
 * decompiled grab-bag app/task/TaskRunner names: the scopes asked for (d), the sign-in client (f)
 * and the connect task it reports to (g).
 */
package com.google.android.gms.common.api.internal;

import java.util.Set;

import com.google.android.gms.common.api.g_2;

public class s0_2 {
    public Set d;
    public g_2 f;
    public g0_2 g;
}
