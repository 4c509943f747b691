/*
 * Stands in for the MAC parameter variants of a crypto library that is not served: how a key's
 * tag is prefixed, for AES-CMAC (NO_PREFIX, TINK, CRUNCHY, LEGACY) and for HMAC (the HMAC_ ones).
 * crypto.Holder compares against these to pick the key's output prefix.
 */
package mac;

public enum Variant {
    NO_PREFIX,
    TINK,
    CRUNCHY,
    LEGACY,
    HMAC_NO_PREFIX,
    HMAC_TINK,
    HMAC_CRUNCHY,
    HMAC_LEGACY
}
