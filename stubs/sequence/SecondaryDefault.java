/*
 * Stands in for a Kotlin stdlib internal singleton (the other default lambda of the sequence helpers) that
 * BillingWrapper tag 7 loads and does not use. It has no behaviour of its own.
 */
package sequence;

public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();

    private SecondaryDefault() {
    }
}
