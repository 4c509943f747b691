/*
 * Pairs a model class and a data class with the encoder registered for them; all three are
 * required and fixed once built.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

public final class ClassEntry {
    public final Class<?> modelClass;
    public final Class<?> dataClass;
    public final Encoder<?> encoder;

    public ClassEntry(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass,
               @NonNull Encoder<?> encoder) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
