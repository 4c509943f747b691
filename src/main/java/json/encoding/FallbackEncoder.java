/*
 * Last-resort object encoder that writes nothing and throws EncodingException with the value's
 * canonical class name. A null value fails earlier, with NullPointerException at getClass().
 */
package json.encoding;

/**
 * Fails all encodings.
 */
public final class FallbackEncoder implements d9.e_2<Object> {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override public void a(Object obj, d9.f_2 jsonWriter) {
        Class<?> clazz = obj.getClass();
        throw new com.google.firebase.encoders.EncodingException(
            android.support.v4.media.c_2
                .f("Couldn't find encoder for type ")
                .append(clazz.getCanonicalName())
                .toString());
    }
}
