/*
 * Stand-in for the account accessor binder interface of play-services-basement as the decompiled
 * grab-bag app/task/TaskRunner names it (n_2).
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface n_2 extends IInterface {
}
