/*
 * Stand-in for dramerex.hw, the ads SDK's outlined hash steps (obfuscated, not served here): each
 * folds one more field into a running hash as (hash + field hash) * 31, with null counting 0.
 */
package dramerex;

public final class hw {
    private hw() {}

    public static int b(int hash, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * 31;
    }

    public static int d(Object field, int hash) {
        return (hash + (field == null ? 0 : field.hashCode())) * 31;
    }
}
