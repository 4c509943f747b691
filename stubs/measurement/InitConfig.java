/*
 * Stand-in for the measurement SDK's internal start-up configuration (not public in
 * firebase-analytics) that app/task/TaskRunner reads: the client version and the init parameters.
 */
package measurement;

import measurementinternal.zzdl;

public class InitConfig {
    public long clientVersion;
    public zzdl initData;
}
