/*
 * Stands in for a shrunk per-thread cache of the crypto library (not served) that R8 merged by
 * kind, like dramerex.te_2: each thread gets its own value, made on its first get. Kind 12
 * (security.aessiv.AesGcmSivSupport) is an "AES/GCM-SIV/NoPadding" cipher, or null where no
 * provider offers one (as on this host).
 */
package dramerex;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherCache extends ThreadLocal<Object> {
    public final int kind;

    public CipherCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 12) {
            try {
                return Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (GeneralSecurityException e) {
                return null;
            }
        }
        return null;
    }
}
