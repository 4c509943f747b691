/*
 * Immutable bundle of a target path with flags for overwriting and keeping the source.
 */
package app.export3;

public final class PathOptions {
    public final String path;
    public final boolean overwrite;
    public final boolean keepSource;
    public PathOptions(String path, boolean overwrite, boolean keepSource) {
        this.path = path;
        this.overwrite = overwrite;
        this.keepSource = keepSource;
    }
}
