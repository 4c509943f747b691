/*
 * Stands in for the base encoder interface of the JSON encoders that json.encoding's decompiled
 * copies name by their shrunk names (firebase encoders' Encoder; the public library type would
 * need the copies rewritten). a writes one value into a context.
 */
package d9;

import java.io.IOException;

public interface b_2<T, C> {
    void a(T obj, C context) throws IOException;
}
