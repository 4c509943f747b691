/*
 * Stands in for the HMAC parameters of a crypto library that is not served. crypto.Holder reads
 * the key size, the variant and whether a key id is required (every variant but HMAC_NO_PREFIX
 * needs one).
 */
package mac;

public final class HmacParameters {
    public final int keySizeBytes;
    public final Variant variant;

    public HmacParameters(int keySizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean getIdRequirement() {
        return variant != Variant.HMAC_NO_PREFIX;
    }
}
