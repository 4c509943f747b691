/*
 * Stands in for the fetch handler of Firebase Remote Config (not served here). The Application
 * reads DEFAULT_MINIMUM_FETCH_INTERVAL, metadata.prefs (the stored minimum interval),
 * customHeaders, configCache and executor, then chains configCache.get() into a
 * FetchContinuation. The cache holds nothing (no config was ever fetched) and the fetch fails.
 */
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final Executor executor;
    public final Metadata metadata = new Metadata();
    /** Extra headers sent with every fetch; none are set by the app. */
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache configCache = new ConfigCache();

    public FetchHandler(Executor executor) {
        this.executor = executor;
    }

    /** Fetch metadata, kept in memory for the life of the process. */
    public static final class Metadata {
        public final Prefs prefs = new Prefs();
    }

    /** A small key/value store with the reads and writes the callers use. */
    public static final class Prefs {
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }

    /** The cached (last fetched) config: always empty here. */
    public static final class ConfigCache {
        public Task<Object> get() {
            return Tasks.forResult(null);
        }
    }
}
