/*
 * Stands in for the value encoder context (firebase encoders' ValueEncoderContext) under the
 * shrunk name json.encoding's copies use: b writes a string, c a boolean.
 */
package d9;

import java.io.IOException;

public interface h_2 {
    h_2 b(String value) throws IOException;

    h_2 c(boolean value) throws IOException;
}
