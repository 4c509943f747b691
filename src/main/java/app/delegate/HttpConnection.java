/*
 * Wraps an HttpURLConnection so it can be closed like any Closeable and, when the response is not
 * a success, turned into a readable error report. readErrorMessage returns null for any 2xx code;
 * otherwise it returns the URL, the status code and the whole error body. close disconnects the
 * connection, so it should run after the error body has been read.
 */
package app.delegate;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpConnection implements Closeable {
    public final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection httpUrlConnection) {
        this.connection = httpUrlConnection;
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }

    public final String readErrorMessage() {
        HttpURLConnection httpURLConnection = this.connection;
        boolean z = false;
        try {
            // Integer division groups the codes: 204/100 is 2, so null is returned, while 404/100
            // is 4, so a report is built. If reading the code throws, the response is treated as a
            // failure.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                z = true;
            }
        } catch (IOException ignored) {
        }
        if (z) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(httpURLConnection.getURL());
            sb.append(". Failed with ");
            sb.append(httpURLConnection.getResponseCode());
            sb.append("\n");
            if (httpURLConnection.getErrorStream() == null) {
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
            StringBuilder sb2 = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb2.append(readLine);
                    sb2.append('\n');
                }
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                sb.append(sb2.toString());
                return sb.toString();
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                throw th;
            }
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }
}
