/*
 * Stands in for an AES-GCM-SIV key of the crypto library (not served), under the name
 * security.aessiv.AesGcmSivSupport gives it: the key material (whose bytes hold a
 * keydata.KeyBytesSource) and the output prefix.
 */
package params;

import keydata.KeyBytesSource;

public final class BillingCallbackListener {
    public KeyMaterial keyMaterial;
    public KeyBytesSource prefix;

    /** The secret key bytes, kept as the object the library hands out. */
    public static final class KeyMaterial {
        public Object bytes;
    }
}
