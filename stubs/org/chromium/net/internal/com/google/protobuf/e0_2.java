/*
 * Stands in for a schema of cronet's shaded protobuf runtime (cronet is not served here): b writes
 * a message's fields through the given writer.
 */
package org.chromium.net.internal.com.google.protobuf;

public interface e0_2 {
    void b(Object message, Object writer);
}
