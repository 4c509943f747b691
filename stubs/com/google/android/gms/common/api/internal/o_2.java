/*
 * Stand-in for an internal of play-services-base (a listener holder, not public) that the
 * decompiled grab-bag app/task/TaskRunner names: the listener it holds (b), null once cleared.
 */
package com.google.android.gms.common.api.internal;

public class o_2 {
    public volatile Object b;
}
