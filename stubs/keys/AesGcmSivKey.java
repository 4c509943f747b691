/*
 * Stands in for the crypto library's (not served) AES-GCM-SIV primitive helpers that
 * security.aessiv.AesGcmSivSupport names: PROBE_BYTES (the probe input it reads), isAesGcmSiv
 * (whether a cipher is an AES-GCM-SIV one, judged by its algorithm name), a plain constructor and
 * keySpec, the AES key built from the caller's key bytes.
 */
package keys;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmSivKey {
    public static final byte[] PROBE_BYTES = new byte[0];

    public SecretKeySpec keySpec;

    public AesGcmSivKey() {
    }

    public static boolean isAesGcmSiv(Cipher cipher) {
        return cipher.getAlgorithm().toUpperCase(Locale.ROOT).contains("GCM-SIV");
    }
}
