/*
 * Builds an AesGcmSivKey from a BillingCallbackListener's key material. It first takes a cipher
 * from a shared cache and checks that the cipher exists and implements AES-GCM-SIV. The provider
 * and the cache are static, so every call shares them.
 */
package security.aessiv;

import dramerex.CipherCache;

import checks.ArgumentChecks;

import keydata.KeyBytesSource;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import primitives.KeyParametersSource;

import params.BillingCallbackListener;

import keys.AesGcmSivKey;

import providers.ProviderFactory;

/** Creates AES-GCM-SIV primitives backed by a cached cipher. */
public abstract class AesGcmSivSupport implements KeyParametersSource {
  public static final Provider provider = ProviderFactory.getProvider();

  public static final CipherCache cipherCache = new CipherCache(12);

  public static AesGcmSivKey createKey(BillingCallbackListener command) throws GeneralSecurityException {
    // Read only for its side effect; the value is not used.
    byte[] probeBytes = AesGcmSivKey.PROBE_BYTES;
    // The cache can yield null, which is reported as a GeneralSecurityException rather than as a
    // runtime failure.
    Cipher cipher = (Cipher) cipherCache.get();
    if (cipher == null) {
      throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.");
    }
    if (!AesGcmSivKey.isAesGcmSiv(cipher)) {
      throw new IllegalStateException("Cipher does not implement AES GCM SIV.");
    }
    // Key bytes come from the command's key material, and their length goes through ArgumentChecks
    // before the AES key spec is built.
    byte[] keyBytes = ((KeyBytesSource) command.keyMaterial.bytes).toByteArray();
    // The result is not used.
    command.prefix.toByteArray();
    AesGcmSivKey key = new AesGcmSivKey();
    ArgumentChecks.checkKeySize(keyBytes.length);
    key.keySpec = new SecretKeySpec(keyBytes, "AES");
    return key;
  }
}
