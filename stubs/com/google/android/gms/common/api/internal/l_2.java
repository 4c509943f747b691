/*
 * Stand-in for an internal of play-services-base (the lifecycle fragment a helper lives in, not
 * public) that the decompiled grab-bag app/task/TaskRunner names.
 */
package com.google.android.gms.common.api.internal;

import android.content.Intent;

public interface l_2 {
    void startActivityForResult(Intent intent, int requestCode);
}
