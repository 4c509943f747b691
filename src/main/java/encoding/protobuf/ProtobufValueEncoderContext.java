/*
 * Lets a value encoder write exactly one primitive into the field the data encoder chose,
 * forwarding to encodeValue or encodeInt with the stored skip flag.
 */
package encoding.protobuf;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements encoders.ValueEncoderContext {
    /**
     * Set by the first add and cleared by the data encoder before each value-encoder call, so a
     * second add for the same value throws EncodingException.
     */
    public boolean encoded = false;
    public boolean skipDefaults = false;
    public encoders.FieldDescriptor field;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final encoders.ValueEncoderContext addString(String s) throws IOException {
        if (encoded)
            throw new encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        encoder.encodeValue(field, s, skipDefaults);
        return this;
    }

    @Override
    public final encoders.ValueEncoderContext addBoolean(boolean z) throws IOException {
        if (encoded)
            throw new encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        encoder.encodeInt(field, z ? 1 : 0, skipDefaults);
        return this;
    }
}
