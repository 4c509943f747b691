/*
 * Stand-in for the account accessor stub class of play-services-basement (internal) that the
 * decompiled grab-bag app/task/TaskRunner reads a constant of only to load the class.
 */
package com.google.android.gms.common.internal;

public class a_2 {
    public static final int a = 0;
}
