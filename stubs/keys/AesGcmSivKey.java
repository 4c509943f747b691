/*
 * Stands in for the crypto library's (not served) AES-GCM-SIV primitive helpers that
 * security.aessiv.AesGcmSivSupport names: PROBE_BYTES (the probe input it reads), isAesGcmSiv
 * (whether a cipher is an AES-GCM-SIV one, judged by its algorithm name) and a plain constructor.
 */
package keys;

import java.util.Locale;

import javax.crypto.Cipher;

public final class AesGcmSivKey {
    public static final byte[] PROBE_BYTES = new byte[0];

    public AesGcmSivKey() {
    }

    public static boolean isAesGcmSiv(Cipher cipher) {
        return cipher.getAlgorithm().toUpperCase(Locale.ROOT).contains("GCM-SIV");
    }
}
