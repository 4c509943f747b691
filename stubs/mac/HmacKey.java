/*
 * Stands in for an HMAC key of a crypto library that is not served: the parameters,
 * the key material (the app's TypedWrapper around the key bytes), the output prefix and the
 * optional key id that crypto.Holder checked and passes in.
 */
package mac;

import bytes.KeyBytesSource;

public final class HmacKey {
    public final HmacParameters parameters;
    public final Object keyBytes;
    public final KeyBytesSource outputPrefix;
    public final Integer idRequirement;

    public HmacKey(HmacParameters parameters, Object keyBytes, KeyBytesSource outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
