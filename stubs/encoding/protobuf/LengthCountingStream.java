/*
 * Stands in for the protobuf encoder's package-private length-counting stream (firebase-encoders-
 * proto's LengthCountingOutputStream, not public): it writes nothing and only adds up in length
 * how many bytes were written, so ProtobufDataEncoder can size a nested message before writing it.
 */
package encoding.protobuf;

import java.io.OutputStream;

final class LengthCountingStream extends OutputStream {
    long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b) {
        length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        length += len;
    }
}
