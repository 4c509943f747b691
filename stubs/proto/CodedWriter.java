/*
 * Stands in for the protobuf writer inside cronet's shaded protobuf runtime (cronet is not served
 * here), as MultiTypeDispatcher writes a length-delimited field through it: a tag (field number
 * and wire type) and a length, both as base-128 varints into its buffer. owner is the dispatcher
 * that writes messages through it.
 */
package proto;

import java.io.ByteArrayOutputStream;

public class CodedWriter {
    public Object owner;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeLength(int length) {
        writeVarint(length);
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            buffer.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }
}
