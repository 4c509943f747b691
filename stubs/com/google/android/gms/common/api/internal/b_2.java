/*
 * Stand-in for an internal of play-services-base (the key of an api in the api manager, not public)
 * that the decompiled grab-bag app/task/TaskRunner names; it is only the key type of the manager's
 * connections (i_2.j), so it declares nothing.
 */
package com.google.android.gms.common.api.internal;

public class b_2 {
}
