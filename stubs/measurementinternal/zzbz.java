/*
 * Stand-in for the install-referrer service interface as the decompiled grab-bag
 * app/task/TaskRunner names it (zzbz; the served jar's zzbz is another class). zza asks the service
 * for the referrer details; with no store service on this host it answers null.
 */
package measurementinternal;

import android.os.Bundle;

public class zzbz {
    public Bundle zza(Bundle request) {
        return null;
    }
}
