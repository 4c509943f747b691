/*
 * Stands in for the field arithmetic modulo 2^255 - 19 of a crypto library that is not served,
 * which crypto.Holder uses on Ed25519 coordinates. A field element is ten signed limbs of 26 and
 * 25 bits in turn (limb i starts at bit ceil(25.5 i)); multiply and square write a reduced result
 * into the output array, and toBytes gives the fully reduced value as 32 little-endian bytes.
 */
package curve;

import java.math.BigInteger;

public final class ProviderFactory {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    private ProviderFactory() {
    }

    private static BigInteger value(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return v.mod(P);
    }

    private static void store(long[] out, BigInteger v) {
        for (int i = 0; i < 10; i++) {
            int width = (i % 2 == 0) ? 26 : 25;
            out[i] = v.shiftRight(SHIFT[i]).longValue() & ((1L << width) - 1);
        }
    }

    public static void multiply(long[] out, long[] a, long[] b) {
        store(out, value(a).multiply(value(b)).mod(P));
    }

    public static void square(long[] out, long[] a) {
        multiply(out, a, a);
    }

    public static byte[] toBytes(long[] a) {
        byte[] big = value(a).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }
}
