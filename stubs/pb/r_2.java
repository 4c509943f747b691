/*
 * Stands in for the qualified key of a later firebase-components version (not served here): a
 * qualifier annotation class paired with the type it qualifies, equal to another key with the
 * same pair.
 */
package pb;

public final class r_2 {
    public final Class qualifier;
    public final Class type;

    public r_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).qualifier.equals(qualifier) && ((r_2) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
