/*
 * Streams values as JSON through android.util.JsonWriter and picks a path from each value's
 * runtime type. Null, numbers, arrays, collections and maps are written directly. Other types try
 * the object-encoder table (wrapped in braces), then the value-encoder table, then enum names, and
 * last the fallback encoder. Encoders call back into this writer through a(), d(), b() and c(), so
 * nested objects recurse through encodeValue. putField writes a name and then its value, or writes
 * neither when ignoreNullValues is set and the value is null.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import d9.g_2;
import d9.h_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public final class JsonValueWriter implements d9.f_2, h_2 {
    /**
     * Starts true; checkActive throws once it is false.
     */
    public boolean active = true;
    public final JsonWriter writer;
    public final Map<Class<?>, d9.e_2<?>> objectEncoders;
    public final Map<Class<?>, g_2<?>> valueEncoders;
    public final d9.e_2<Object> fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, d9.e_2<?>> objectEncoders, Map<Class<?>, g_2<?>> valueEncoders, d9.e_2<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public d9.f_2 a(d9.d_2 field, Object value) throws IOException {
        // The field's a string becomes the JSON name, and the value goes through putField's null
        // handling.
        return putField(field.a, value);
    }

    @Override
    public h_2 b(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public h_2 c(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public d9.f_2 d(d9.d_2 field, long value) throws IOException {
        // Writes a name and a long directly, with no encoder lookup.
        String str = field.a;
        checkActive();
        writer.name(str);
        checkActive();
        writer.value(value);
        return this;
    }

    public JsonValueWriter encodeValue(Object value, boolean toBeInlined) throws IOException {
        // These kinds cannot be inlined, i.e. written into the enclosing object without their own
        // braces, so encodeValue(list, true) throws. Strings and Booleans are not on the list.
        boolean isPrimitiveObject = value == null || value.getClass().isArray() || value instanceof Collection || (value instanceof Date) ||
                (value instanceof Enum) || (value instanceof Number);
        if (toBeInlined && isPrimitiveObject) {
            throw new com.google.firebase.encoders.EncodingException(String.format("%s cannot be encoded inline", value != null ? value.getClass() : null));
        }
        // Reached with null only when not inlined, and writes a JSON null.
        if (value == null) {
            writer.nullValue();
            return this;
        } else if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        int i10;
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                checkActive();
                // A byte array becomes one Base64 string, not a JSON array; flag 2 is NO_WRAP, so
                // there are no line breaks. Example: {1, 2, 3} is written as "AQID".
                writer.value(Base64.encodeToString(bArr, 2));
            } else {
                writer.beginArray();
                if (value instanceof int[]) {
                    int[] iArr = (int[]) value;
                    for (int i11 : iArr) {
                        // Each int is widened to long before writing.
                        writer.value((long) i11);
                    }
                } else if (value instanceof long[]) {
                    long[] jArr = (long[]) value;
                    int length3 = jArr.length;
                    for (i10 = 0; i10 < length3; i10++) {
                        long j11 = jArr[i10];
                        checkActive();
                        writer.value(j11);
                    }
                } else if (value instanceof double[]) {
                    for (double d10 : (double[]) value) {
                        writer.value(d10);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean z10 : (boolean[]) value) {
                        writer.value(z10);
                    }
                } else if (value instanceof Number[]) {
                    for (Number number : (Number[]) value) {
                        // Elements recurse, so a null element becomes a JSON null.
                        encodeValue(number, false);
                    }
                } else {
                    // Other arrays, e.g. String[], recurse element by element, never inlined.
                    for (Object element : (Object[]) value) {
                        encodeValue(element, false);
                    }
                }
                writer.endArray();
            }
            return this;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection) value;
            writer.beginArray();
            // Collection elements are written in iteration order as one JSON array.
            for (Object obj : collection) {
                encodeValue(obj, false);
            }
            writer.endArray();
            return this;
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map) value;
            writer.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings. Any other key type throws EncodingException with the
                    // ClassCastException as its cause. Values go through putField, so a null value
                    // is skipped when ignoreNullValues is set.
                    putField((String) key, entry.getValue());
                } catch (ClassCastException e10) {
                    throw new com.google.firebase.encoders.EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e10);
                }
            }
            writer.endObject();
            return this;
        }

        // The lookup is by exact class, so a subclass of a registered type is not matched here and
        // falls through to the later steps.
        d9.e_2 objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            // When not inlined, the encoder's output is wrapped in braces. When inlined, its
            // fields go into the object that is already open.
            if (!toBeInlined) {
                writer.beginObject();
            }
            objectEncoder.a(value, this);
            if (!toBeInlined) {
                writer.endObject();
            }
            return this;
        }
        g_2 valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(value, this);
            return this;
        } else if (value instanceof Enum) {
            String name = ((Enum) value).name();
            checkActive();
            writer.value(name);
            return this;
        }
        d9.b_2 fallbackEncoder = this.fallbackEncoder;
        // The fallback is wrapped like an object encoder. If it throws, as FallbackEncoder does,
        // the object has already been opened.
        if (!toBeInlined) {
            writer.beginObject();
        }
        fallbackEncoder.a(value, this);
        if (!toBeInlined) {
            writer.endObject();
        }
        return this;
    }

    public JsonValueWriter putField(String field, Object value) throws IOException {
        // With ignoreNullValues set, a null value writes neither name nor value. Otherwise
        // putField("x", null) writes "x": null.
        if (ignoreNullValues) {
            JsonValueWriter result;
            if (value == null) {
                result = this;
            } else {
                checkActive();
                writer.name(field);
                result = encodeValue(value, false);
            }
            return result;
        }
        checkActive();
        writer.name(field);
        JsonValueWriter result;
        if (value == null) {
            writer.nullValue();
            result = this;
        } else {
            result = encodeValue(value, false);
        }
        return result;
    }

    public final void checkActive() throws IOException {
        // Any write guarded by this throws IllegalStateException once active is false.
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
