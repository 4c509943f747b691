/*
 * Stands in for the JavaScript engine's stream helpers that R8 merged into ja.i0_2
 * (androidx.javascriptengine is not served): J reads the text of an asset file descriptor as UTF-8,
 * at most maxLength bytes (longer text is cut when truncate is set, else it fails with p1.a_2), and
 * j closes a stream, ignoring a failure to close.
 */
package ja;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class i0_2 {
    private i0_2() {
    }

    public static String J(AssetFileDescriptor descriptor, int maxLength, boolean truncate) throws IOException, p1.a_2 {
        try (InputStream input = descriptor.createInputStream()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                if (output.size() > maxLength) {
                    break;
                }
            }
            byte[] bytes = output.toByteArray();
            if (bytes.length > maxLength) {
                if (!truncate) {
                    throw new p1.a_2("Stream exceeds " + maxLength + " bytes");
                }
                return new String(bytes, 0, maxLength, StandardCharsets.UTF_8);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static void j(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
