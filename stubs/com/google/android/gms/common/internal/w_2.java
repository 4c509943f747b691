/*
 * Stand-in for the connection error messages of play-services-basement (internal, not public) as
 * the decompiled grab-bag app/task/TaskRunner uses it: b gives the message for an error code.
 * Only code 18 (an update in progress) has its own text here.
 */
package com.google.android.gms.common.internal;

import android.content.Context;

public class w_2 {
    public static String b(Context context, int errorCode) {
        if (errorCode == 18) {
            return "Google Play services is updating.";
        }
        return "Google Play services error " + errorCode;
    }
}
