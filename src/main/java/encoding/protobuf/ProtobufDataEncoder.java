/*
 * Serialises values into protobuf wire format on a swappable output stream. encodeValue dispatches
 * on runtime type: strings and byte arrays become length-delimited fields, doubles and floats
 * fixed little-endian fields, and other numbers, booleans, enums and IntWrapper varints.
 * Collections become repeated fields, maps entry messages, and any other object goes through a
 * class-keyed object or value encoder. Nested objects go through encodeLengthDelimited, which
 * redirects outputStream to a counting stream to size them, so object encoders must call back into
 * this context and produce identical bytes on both passes.
 */
package encoding.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import objectencoders.ProtobufIntEncoder;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    /**
     * Descriptors for map entry fields, where the key is tag 1 and the value is tag 2.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final Charset utf8Charset;
    public static final FieldDescriptor valueDescriptor;
    public static final ProtobufIntEncoder intEncoder;
    public final ProtobufIntEncoder protoIntEncoder;
    /**
     * One context shared by every value-encoder call, and encodeValue overwrites its state before
     * each use.
     */
    public final ProtobufValueEncoderContext valueContext = new ProtobufValueEncoderContext(this);
    /**
     * Current sink, which encodeLengthDelimited swaps for a counting stream during the sizing pass
     * and then restores.
     */
    public OutputStream outputStream;
    /**
     * Encoders keyed by exact runtime class, since lookup uses getClass() and a subclass of a
     * registered class does not match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    static {
        utf8Charset = Charset.forName("UTF-8");
        ProtobufTagConfig protobufTagConfig = new ProtobufTagConfig(1);
        keyDescriptor = FieldDescriptor.builder("key").withProperty(protobufTagConfig).build();
        ProtobufTagConfig protobufTagConfig2 = new ProtobufTagConfig(2);
        valueDescriptor = FieldDescriptor.builder("value").withProperty(protobufTagConfig2).build();
        intEncoder = new ProtobufIntEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ProtobufIntEncoder protobufIntEncoder) {
        this.outputStream = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.protoIntEncoder = protobufIntEncoder;
    }

    /**
     * Reads the tag from the descriptor's Protobuf annotation, and a descriptor without one
     * fails with EncodingException rather than emitting a field with no number.
     */
    public static int fieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobufConfig = fieldDescriptor.getProperty(Protobuf.class);
        if (protobufConfig != null)
            return protobufConfig.tag();
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    // The rest of ObjectEncoderContext: named fields and primitives go through the same encodeValue
    // or encodeInt with defaults skipped; protobuf has no inline or nested contexts.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        return add(FieldDescriptor.of(name), d);
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        return add(FieldDescriptor.of(name), i);
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        return add(FieldDescriptor.of(name), j);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        return add(FieldDescriptor.of(name), z);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f) throws IOException {
        encodeValue(fieldDescriptor, f, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeValue(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        throw new EncodingException("inline is not supported for protobuf encoding");
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested is not supported for protobuf encoding");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        throw new EncodingException("nested is not supported for protobuf encoding");
    }

    /**
     * Writes a varint field with wire type 0, whose key is just tag << 3. When z asks to skip
     * defaults, a zero value writes nothing, so a false boolean produces no bytes.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if ((i != 0) || (!z)) {
            Protobuf protobufConfig = fieldDescriptor.getProperty(Protobuf.class);
            if (protobufConfig == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else
                writeVarint32(protobufConfig.tag() << 3);
            writeVarint32(i);
        }
    }

    /**
     * The flag z means skip defaults: when it is true, empty strings and arrays, zero numbers and
     * zero-length nested messages are dropped, and when it is false they are written. Null values
     * are always dropped.
     */
    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null)
            return;
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!z || charSequence.length() != 0) {
                // The length-delimited key for field 3 is (3 << 3) | 2 = 26, followed by the UTF-8
                // byte count and the bytes, so multi-byte characters are counted in bytes, not
                // chars.
                writeVarint32(fieldNumber(fieldDescriptor) << 3 | 2);
                byte[] bytes = charSequence.toString().getBytes(utf8Charset);
                writeVarint32(bytes.length);
                outputStream.write(bytes);
                return;
            }
        } else if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            // Each element repeats the same field with its own key. z is passed as false so zero
            // or empty elements are still written and keep their position, while null elements are
            // skipped.
            while (it.hasNext())
                encodeValue(fieldDescriptor, it.next(), false);
            return;
        } else if (obj instanceof Map) {
            // Each entry becomes a nested message under the map's field number, encoded by
            // intEncoder.
            Iterator it = ((Map) obj).entrySet().iterator();
            while (it.hasNext())
                encodeLengthDelimited(intEncoder, fieldDescriptor, (Map.Entry) it.next(), false);
            return;
        } else if (obj instanceof Double) {
            double d = (Double) obj;
            if (!z || d != 0.0d) {
                writeVarint32(fieldNumber(fieldDescriptor) << 3 | 1);
                outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
                return;
            }
        } else if (obj instanceof Float) {
            float f = (Float) obj;
            if (!z || f != 0.0f) {
                writeVarint32(fieldNumber(fieldDescriptor) << 3 | 5);
                outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
                return;
            }
        } else if (obj instanceof Number) {
            // Integers, longs and other Number types are widened to long and written as a varint,
            // so a negative value sign-extends and takes ten bytes.
            long longValue = ((Number) obj).longValue();
            if (!z || longValue != 0) {
                Protobuf protobufConfig = fieldDescriptor.getProperty(Protobuf.class);
                if (protobufConfig == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                } else
                    writeVarint32(protobufConfig.tag() << 3);
                writeVarint64(longValue);
                return;
            }
        } else {
            if (obj instanceof Boolean) {
                encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return;
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (!z || bArr.length != 0) {
                    writeVarint32(fieldNumber(fieldDescriptor) << 3 | 2);
                    writeVarint32(bArr.length);
                    outputStream.write(bArr);
                    return;
                }
            } else {
                Class<?> cls = obj.getClass();
                // Lookup order is object encoder, then value encoder, then IntWrapper, then Enum,
                // then the fallback protoIntEncoder.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
                if (objectEncoder != null) {
                    encodeLengthDelimited(objectEncoder, fieldDescriptor, obj, z);
                    return;
                } else {
                    Class<?> cls2 = obj.getClass();
                    ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls2);
                    if (valueEncoder != null) {
                        ProtobufValueEncoderContext protobufValueEncoderContext = this.valueContext;
                        // Reset so the value encoder can add exactly one value into this field
                        // with the caller's skip flag.
                        protobufValueEncoderContext.encoded = false;
                        protobufValueEncoderContext.field = fieldDescriptor;
                        protobufValueEncoderContext.skipDefaults = z;
                        valueEncoder.encode(obj, protobufValueEncoderContext);
                        return;
                    } else if (obj instanceof ProtoEnum) {
                        // IntWrapper values and enums always skip zero, so a zero wrapper or the
                        // first enum constant (ordinal 0) produces no bytes.
                        encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                        return;
                    } else if (obj instanceof Enum) {
                        encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                        return;
                    } else {
                        encodeLengthDelimited(this.protoIntEncoder, fieldDescriptor, obj, z);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Zero is always omitted here, with no skip flag involved.
        if (j == 0L)
            return this;
        Protobuf protobufConfig = fieldDescriptor.getProperty(Protobuf.class);
        if (protobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else
            writeVarint32(protobufConfig.tag() << 3);
        writeVarint64(j);
        return this;
    }

    // Encodes once into a counting stream to learn the length, then writes the real bytes.
    public final void encodeLengthDelimited(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        final LengthCountingStream countingStream = new LengthCountingStream();
        long length = 0;
        countingStream.length = 0L;
        try {
            OutputStream outputStream = this.outputStream;
            // Redirects all writes, including those of nested encoders, into the counter, and the
            // finally block restores the real stream even if the encoder throws.
            this.outputStream = countingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.outputStream = outputStream;
            }
            length = countingStream.length;
        } catch (Throwable th) {
            try {
                countingStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingStream.close();
        // An empty nested message is dropped only when skipping defaults, and otherwise a key and
        // a zero length are still written.
        if (z && length == 0)
            return;
        else
            writeVarint32(fieldNumber(fieldDescriptor) << 3 | 2);
        // The second pass writes the real bytes after the length, so the encoder must emit exactly
        // the counted number of bytes or the framing breaks. Each nesting level re-encodes its
        // children, so depth multiplies the work.
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low bits first, setting the high bit while more bits remain, so
     * 300 gives 0xAC then 0x02. The unsigned shift ends the loop for a negative int after five
     * bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            long j = ((long) i) & -128;
            OutputStream outputStream = this.outputStream;
            if (j == 0) {
                outputStream.write(i & 127);
                return;
            } else {
                outputStream.write((i & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Uses the same scheme for 64-bit values, where a negative long takes ten bytes because the
     * unsigned shift keeps bringing in its high bits.
     */
    public final void writeVarint64(long j) throws IOException {
        while (true) {
            long j2 = j & -128;
            OutputStream outputStream = this.outputStream;
            if (j2 == 0) {
                outputStream.write(((int) j) & 127);
                return;
            } else {
                outputStream.write((((int) j) & 127) | 128);
                j >>>= 7;
            }
        }
    }

}
