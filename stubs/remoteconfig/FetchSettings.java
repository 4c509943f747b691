/*
 * Stands in for the remote config settings of Firebase Remote Config (not served here): only the
 * minimum fetch interval in seconds, which the Application sets to 60.
 */
package remoteconfig;

import configfetch.FetchHandler;

public final class FetchSettings {
    public long minimumFetchInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
