/*
 * Stand-in for an internal of play-services-base (the notifier a listener holder runs, not public)
 * that the decompiled grab-bag app/task/TaskRunner names.
 */
package com.google.android.gms.common.api.internal;

public interface n_2 {
    void notifyListener(Object listener);

    void onNotifyListenerFailed();
}
