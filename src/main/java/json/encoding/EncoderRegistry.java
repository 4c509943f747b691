/*
 * Holds the encoder tables used to write JSON: objectEncoders for types written as nested objects
 * and valueEncoders for types written as single values. It also holds a fallback encoder,
 * FallbackEncoder by default, and a null-skipping flag, false by default. Each registration
 * removes the class from the other table, so the latest registration decides how a class is
 * written. Strings, Booleans and Dates get value encoders in the constructor.
 */
package json.encoding;

import d9.g_2;
import d9.h_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderRegistry implements e9.a_2 {
    public static final Rfc3339DateEncoder dateEncoder = new Rfc3339DateEncoder();
    public final Map<Class<?>, d9.e_2<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, g_2<?>> valueEncoders = new HashMap<>();
    public d9.e_2<Object> fallbackEncoder = FallbackEncoder.INSTANCE;
    public boolean ignoreNullValues = false;

    public static final class Rfc3339DateEncoder implements g_2 {

        /**
         * One static formatter shared by every encode call.
         */
        public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // UTC matches the literal 'Z' suffix, so a noon-UTC instant formats its time as
            // T12:00:00.000Z whatever the device's zone is.
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            dateFormat.setTimeZone(timeZone);
        }

        public Rfc3339DateEncoder() {
        }

        @Override
        public void a(Object obj, Object t) throws IOException {
            Date date = (Date) obj;
            ((h_2) t).b(dateFormat.format(date));
        }
    }

    public EncoderRegistry() {
        valueEncoders.put(String.class, StringValueEncoder.INSTANCE);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BooleanValueEncoder.INSTANCE);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public e9.a_2 a(Class objectClass, d9.e_2 encoder) {
        // Registering a class again replaces its encoder, and returning this allows chained
        // registrations.
        objectEncoders.put(objectClass, encoder);
        valueEncoders.remove(objectClass);
        return this;
    }
}
