/*
 * Stands in for the encoder configuration interface (firebase encoders' EncoderConfig) under the
 * shrunk name json.encoding.EncoderRegistry implements: a registers an object encoder for a class
 * and returns the configuration for chaining.
 */
package e9;

public interface a_2 {
    a_2 a(Class objectClass, d9.e_2 encoder);
}
