/*
 * Stands in for a message of cronet's shaded protobuf runtime (cronet is not served here): b gives
 * its serialized size as the schema computes it.
 */
package org.chromium.net.internal.com.google.protobuf;

public interface a0_2 {
    int b(e0_2 schema);
}
