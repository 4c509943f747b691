/*
 * Stand-in for the measurement SDK's internal service side (not public in firebase-analytics) as
 * app/task/TaskRunner kind 27 calls it. It knows no apps here, so findAppInfo answers null and
 * the conditional-property calls do nothing.
 */
package measurement;

public class MeasurementService {
    public void ensureInitialized() {
    }

    public AppInfo findAppInfo(String appId) {
        return null;
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }
}
