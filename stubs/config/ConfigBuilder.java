/*
 * Stands in for a shrunk library builder that crypto.Holder keeps, named by a storage key, in its
 * type 10 (context, name, callback) holder. It only carries the kind, the flag and the name it is
 * given; nothing in the app reads it back.
 */
package config;

public final class ConfigBuilder {
    public final int kind;
    public final boolean flag;
    public String name;

    public ConfigBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
