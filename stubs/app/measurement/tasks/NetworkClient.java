/*
 * Stands in for the measurement SDK's internal network client (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable uses it: its main
 * holder (app), its worker (zzl) and readBody, which reads a response body whole.
 */
package app.measurement.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class NetworkClient {
    public Object app;

    public AppMeasurementExecutor zzl() {
        return ((MeasurementConfig) app).executor;
    }

    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
