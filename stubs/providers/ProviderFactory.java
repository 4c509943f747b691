/*
 * Stands in for the crypto library's (not served) lookup of a preferred security provider, which
 * security.aessiv.AesGcmSivSupport keeps: here there is none, so it gives null and the JCE
 * default providers apply.
 */
package providers;

import java.security.Provider;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Provider getProvider() {
        return null;
    }
}
