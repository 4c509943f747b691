/*
 * Stands in for the object encoder interface (firebase encoders' ObjectEncoder) under the shrunk
 * name json.encoding's copies use: it writes an object's fields into an f_2 context.
 */
package d9;

public interface e_2<T> extends b_2<T, f_2> {
}
