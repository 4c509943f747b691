/*
 * Stands in for a shrunk library's event emitter (obfuscated emitters.Emitter) that only the
 * default kind of dialog.DispatchFunction reaches: a library lambda that R8 merged into that
 * grab-bag and that the app never builds. emit hands the value to the listener the emitter was
 * made with, if any.
 */
package emitters;

public class Emitter {
    public final kotlin.jvm.functions.Function1<Object, ?> listener;

    public Emitter(kotlin.jvm.functions.Function1<Object, ?> listener) {
        this.listener = listener;
    }

    public void emit(Object value) {
        if (listener != null) {
            listener.invoke(value);
        }
    }
}
