/*
 * Pairs a model class with the resource handler registered for it; both are required and never
 * reassigned.
 */
package registry;

import androidx.annotation.NonNull;

import codec.ResourceHandler;

public final class HandlerEntry {
    public final Class<?> modelClass;
    public final ResourceHandler<?> handler;

    public HandlerEntry(@NonNull Class<?> modelClass, @NonNull ResourceHandler<?> handler) {
        this.modelClass = modelClass;
        this.handler = handler;
    }
}
