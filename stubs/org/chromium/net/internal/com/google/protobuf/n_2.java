/*
 * Stands in for cronet's shaded protobuf Internal class (cronet is not served here): a is the empty
 * byte array.
 */
package org.chromium.net.internal.com.google.protobuf;

public final class n_2 {
    public static final byte[] a = new byte[0];

    private n_2() {
    }
}
