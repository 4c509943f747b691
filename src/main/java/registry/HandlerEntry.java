/*
 * Pairs a model class with the resource handler registered for it; both are required and never
 * reassigned.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

public final class HandlerEntry {
    public final Class<?> modelClass;
    public final ResourceEncoder<?> handler;

    public HandlerEntry(@NonNull Class<?> modelClass, @NonNull ResourceEncoder<?> handler) {
        this.modelClass = modelClass;
        this.handler = handler;
    }
}
