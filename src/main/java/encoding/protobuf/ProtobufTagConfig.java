/*
 * Carries a protobuf field tag as a Protobuf annotation instance. Field descriptors store it
 * in their annotation maps under Protobuf.class, and the encoder reads it back to form each
 * field's wire key.
 */
package encoding.protobuf;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufTagConfig implements Protobuf {
    /**
     * Field number, which the encoder writes as tag << 3 ORed with the wire type, so tag 2 on a
     * string gives key (2 << 3) | 2 = 18.
     */
    public final int tag;

    public ProtobufTagConfig(int i) {
        this.tag = i;
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobufTagConfig = (Protobuf) obj;
        return this.tag == protobufTagConfig.tag() && IntEncoding.DEFAULT.equals(protobufTagConfig.intEncoding());
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
