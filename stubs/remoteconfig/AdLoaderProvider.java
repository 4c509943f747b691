/*
 * Stands in for the remote config component of Firebase Remote Config (not served here): it
 * creates the default config object once and hands out the same one on every getAdLoader().
 */
package remoteconfig;

public final class AdLoaderProvider {
    private ConfigContainer adLoader;

    public synchronized ConfigContainer getAdLoader() {
        if (adLoader == null) {
            adLoader = new ConfigContainer();
        }
        return adLoader;
    }
}
