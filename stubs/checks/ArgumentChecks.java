/*
 * Stands in for the crypto library's (not served) argument checks that
 * security.aessiv.AesGcmSivSupport calls: checkKeySize accepts 128-bit and 256-bit AES keys and
 * fails for any other length.
 */
package checks;

import java.security.InvalidAlgorithmParameterException;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(
                    "invalid key size " + sizeInBytes + "; only 16-byte and 32-byte AES keys are supported");
        }
    }
}
