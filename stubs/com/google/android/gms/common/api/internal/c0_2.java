/*
 * Stand-in for an internal main-thread executor (obfuscated c0_2) that the decompiled
 * ConstraintTracker casts its task executor's d to: execute posts the runnable to the main looper.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class c0_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
