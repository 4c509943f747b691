/*
 * Stand-in for an internal of play-services-base (the lifecycle fragment a helper lives in, not
 * public) that the decompiled grab-bag app/task/TaskRunner names: the activity it is attached to,
 * and startActivityForResult.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

public interface l_2 {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
