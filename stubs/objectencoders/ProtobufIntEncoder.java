/*
 * Stands in for the protobuf encoder's two built-in object encoders, which are package-private
 * lambdas in firebase-encoders-proto. Kind 1 writes a map entry as a message with the key in field
 * 1 and the value in field 2 (ProtobufDataEncoder.keyDescriptor and valueDescriptor); any other
 * kind is the fallback for a type with no registered encoder and fails with EncodingException.
 */
package objectencoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.protobuf.ProtobufDataEncoder;

import java.io.IOException;
import java.util.Map;

public final class ProtobufIntEncoder implements ObjectEncoder<Object> {
    public final int kind;

    public ProtobufIntEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, ObjectEncoderContext context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) obj;
            context.add(ProtobufDataEncoder.keyDescriptor, entry.getKey());
            context.add(ProtobufDataEncoder.valueDescriptor, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
