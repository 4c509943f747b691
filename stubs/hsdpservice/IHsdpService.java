/*
 * Stand-in for the remote hsdp service interface of Play's hsdp client library (not served) as the
 * decompiled grab-bag app/task/TaskRunner names it.
 */
package hsdpservice;

import android.os.IInterface;

public interface IHsdpService extends IInterface {
}
