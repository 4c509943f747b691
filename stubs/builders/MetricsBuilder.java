/*
 * Stands in for datatransport's ClientMetrics builder as MultiHandler fills it: the time window,
 * the per-source drop counts, the global metrics and the app namespace. build gives the public
 * ClientMetrics.
 */
package builders;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.List;

public final class MetricsBuilder {
    public TimeWindow window;
    public List<Object> logSourceMetrics;
    public GlobalMetrics globalMetrics;
    public String appNamespace;

    public MetricsBuilder(int kind, boolean unused) {
    }

    public ClientMetrics build() {
        ClientMetrics.Builder builder = ClientMetrics.newBuilder().setWindow(window).setGlobalMetrics(globalMetrics).setAppNamespace(appNamespace);
        if (logSourceMetrics != null) {
            builder.setLogSourceMetricsList((List<LogSourceMetrics>) (List) logSourceMetrics);
        }
        return builder.build();
    }
}
