/*
 * Stands in for the measurement SDK's internal remote config cache (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable reads it: the EES
 * config and the loaded EES engine of each package. No config is fetched here, so both are empty.
 */
package app.measurement.tasks;

import java.util.HashMap;
import java.util.Map;

import measurementinternal.zzb;
import measurementinternal.zzfj;

public class RemoteConfigCache {
    public final Map<String, zzfj.zzd> eesConfigs = new HashMap<>();
    public final Map<String, zzb> eesEngines = new HashMap<>();
}
