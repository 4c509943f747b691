/*
 * Stands in for the object encoder context (firebase encoders' ObjectEncoderContext) under the
 * shrunk name json.encoding's copies use, with the two members JsonValueWriter implements: a adds a
 * named field holding an object, d a named field holding a long.
 */
package d9;

import java.io.IOException;

public interface f_2 {
    f_2 a(d_2 field, Object value) throws IOException;

    f_2 d(d_2 field, long value) throws IOException;
}
