/*
 * Stand-in for an internal of play-services-base (the key of an api in the api manager, not public)
 * that the decompiled grab-bag app/task/TaskRunner names; it only carries the api's name.
 */
package com.google.android.gms.common.api.internal;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
