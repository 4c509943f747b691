/*
 * Stands in for the JSON encoders' built-in value encoder for strings, which EncoderRegistry
 * registers for String: it writes the string as a JSON string value.
 */
package json.encoding;

import java.io.IOException;

import d9.g_2;
import d9.h_2;

public final class StringValueEncoder implements g_2<String> {
    public static final StringValueEncoder INSTANCE = new StringValueEncoder();

    @Override
    public void a(String value, h_2 context) throws IOException {
        context.b(value);
    }
}
