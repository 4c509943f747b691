/*
 * Stand-in for the measurement SDK's internal app-identity component (not public in
 * firebase-analytics): the fields app/task/TaskRunner fills at startup (package, installer,
 * version, app ids, safelist) and the accessors it reads them through.
 */
package measurement;

import java.util.List;

public class AppIdentity extends MeasurementComponent {
    public long lastResetTime;
    public String currentId;
    public long clientVersion;
    public String packageName;
    public String installerPackageName;
    public String versionName;
    public int versionCode;
    public long appStoreVersion;
    public String gmpAppId;
    public String admobAppId;
    public List safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(MeasurementRuntime runtime) {
        super(runtime);
    }

    public MeasurementUtils getUtils() {
        return ((MeasurementRuntime) runtime).utils;
    }

    public String getAppPackageName() {
        return packageName;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void resetIdentity() {
        lastResetTime = 0L;
    }
}
