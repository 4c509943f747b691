/*
 * Stands in for the AES-CMAC parameters of a crypto library that is not served. crypto.Holder
 * builds it from a key size, a tag size and a variant, and reads the key size, the variant and
 * whether a key id is required (every variant but NO_PREFIX needs one).
 */
package mac;

public final class AesCmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final Variant variant;

    public AesCmacParameters(Integer keySizeBytes, Integer tagSizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    public boolean getIdRequirement() {
        return variant != Variant.NO_PREFIX;
    }
}
