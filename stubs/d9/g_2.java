/*
 * Stands in for the value encoder interface (firebase encoders' ValueEncoder) under the shrunk
 * name json.encoding's copies use: it writes a value as a single scalar into an h_2 context.
 */
package d9;

public interface g_2<T> extends b_2<T, h_2> {
}
