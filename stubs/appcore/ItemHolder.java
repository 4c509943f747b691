/*
 * Stands in for the Firebase app object of the Firebase SDK (not served here): the process-wide
 * holder whose component registry hands out the remote config. The Application calls
 * getInstance(), initialize() and components.get(AdLoaderProvider.class). Here the registry holds
 * only the remote config provider, whose config object never reaches a server (see
 * remoteconfig.ConfigContainer).
 */
package appcore;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.AdLoaderProvider;

public final class ItemHolder {
    private static ItemHolder instance;

    public final Components components = new Components();
    private boolean initialized;

    public static synchronized ItemHolder getInstance() {
        if (instance == null) {
            instance = new ItemHolder();
        }
        return instance;
    }

    /** Registers the components once; later calls do nothing. */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        components.put(AdLoaderProvider.class, new AdLoaderProvider());
    }

    /** The component registry: one instance per interface class. */
    public static final class Components {
        private final Map<Class<?>, Object> byClass = new HashMap<>();

        synchronized <T> void put(Class<T> type, T component) {
            byClass.put(type, component);
        }

        public synchronized <T> T get(Class<T> type) {
            Object component = byClass.get(type);
            if (component == null) {
                throw new IllegalStateException("No component registered for " + type.getName());
            }
            return type.cast(component);
        }
    }
}
