/*
 * Stands in for a renamed Firebase Remote Config internal (not served here) that the Application
 * runs through TaskCalls.call with kind 4: it stores the settings' minimum fetch interval in the
 * fetch metadata, where the Application reads it back as "minimum_fetch_interval_in_seconds".
 */
package dramerex;

import java.util.concurrent.Callable;

import remoteconfig.ConfigContainer;
import remoteconfig.FetchSettings;

public final class gg implements Callable<Object> {
    public final int kind;
    public final ConfigContainer loader;
    public final FetchSettings settings;

    public gg(int kind, ConfigContainer loader, FetchSettings settings) {
        this.kind = kind;
        this.loader = loader;
        this.settings = settings;
    }

    @Override
    public Object call() {
        loader.fetchHandler.metadata.prefs.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval);
        return null;
    }
}
