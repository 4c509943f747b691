/*
 * Stands in for the result state of the measurement SDK's internal event-editing engine (EES), as
 * the decompiled grab-bag app/dispatch/TaskRunnable reads it: the edited event (zzb) and the events
 * the engine created (zzc). No engine runs here, so there is no edited event and none created.
 */
package measurementinternal;

import java.util.ArrayList;
import java.util.List;

public final class zzab {
    public zzad zzb() {
        return null;
    }

    public List<zzad> zzc() {
        return new ArrayList<>();
    }
}
