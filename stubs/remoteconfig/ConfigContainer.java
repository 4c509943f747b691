/*
 * Stands in for the remote config object of Firebase Remote Config (not served here): the
 * Application's fetch -> activate chain runs on its executor and fetchHandler, and MultiHandler
 * reads values from it. Nothing is ever fetched here (fetches fail as with no network) and the app
 * sets no in-app defaults, so every key reads as unset: getValue gives source 0, getBoolean false
 * and getString "", and the callers' own defaults apply.
 */
package remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configfetch.FetchHandler;
import executors.DirectExecutor;

public final class ConfigContainer {
    /** Runs the chain's own steps; there is no real work to move off the calling thread. */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final FetchHandler fetchHandler = new FetchHandler(executor);
    /** Activated values by key; stays empty, since no fetch ever succeeds. */
    final Map<String, String> activeValues = new HashMap<>();

    public synchronized ConfigValue getValue(String key) {
        String value = activeValues.get(key);
        return value == null ? new ConfigValue("", 0) : new ConfigValue(value, 2);
    }

    public boolean getBoolean(String key) {
        ConfigValue value = getValue(key);
        if (value.source == 0) {
            return false;
        }
        String text = value.stringValue.trim();
        if (ConfigParser.TRUE_PATTERN.matcher(text).matches()) {
            return true;
        }
        if (ConfigParser.FALSE_PATTERN.matcher(text).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a boolean.");
    }

    public String getString(String key) {
        ConfigValue value = getValue(key);
        return value.source == 0 ? "" : value.stringValue;
    }
}
