/*
 * Stands in for a marker interface of the crypto library (not served) that
 * security.aessiv.AesGcmSivSupport implements; it declares nothing.
 */
package primitives;

public interface KeyParametersSource {
}
