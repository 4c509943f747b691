/*
 * Lets a value encoder write exactly one primitive into the field the data encoder chose,
 * forwarding to encodeValue or encodeInt with the stored skip flag.
 */
package encoding.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements ValueEncoderContext {
    /**
     * Set by the first add and cleared by the data encoder before each value-encoder call, so a
     * second add for the same value throws EncodingException.
     */
    public boolean encoded = false;
    public boolean skipDefaults = false;
    public FieldDescriptor field;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final ValueEncoderContext add(String s) throws IOException {
        if (encoded)
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        encoder.encodeValue(field, s, skipDefaults);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (encoded)
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        encoder.encodeInt(field, z ? 1 : 0, skipDefaults);
        return this;
    }

    // The other primitives of ValueEncoderContext follow add(String): one value, written by
    // encodeValue with the stored skip flag.
    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        return addOne(f);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        return addOne(d);
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        return addOne(i);
    }

    @Override
    public final ValueEncoderContext add(long j) throws IOException {
        return addOne(j);
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        return addOne(bytes);
    }

    private ValueEncoderContext addOne(Object value) throws IOException {
        if (encoded)
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        encoder.encodeValue(field, value, skipDefaults);
        return this;
    }
}
