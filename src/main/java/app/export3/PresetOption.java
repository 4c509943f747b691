/*
 * Immutable option with a sort order, key and label; the group argument is accepted but never
 * stored.
 */
package app.export3;

public final class PresetOption {
    public final int order;
    public final String key;
    public final String label;

    public PresetOption(int order, String key, String group, String label) {
        this.key = key;
        this.label = label;
        this.order = order;
    }
}
