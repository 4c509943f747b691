/*
 * Stands in for the JSON encoders' built-in value encoder for booleans, which EncoderRegistry
 * registers for Boolean: it writes the flag as a JSON true or false.
 */
package json.encoding;

import java.io.IOException;

import d9.g_2;
import d9.h_2;

public final class BooleanValueEncoder implements g_2<Boolean> {
    public static final BooleanValueEncoder INSTANCE = new BooleanValueEncoder();

    @Override
    public void a(Boolean value, h_2 context) throws IOException {
        context.c(value);
    }
}
