/*
 * Stands in for a Kotlin stdlib internal singleton (a default lambda of the sequence helpers) that
 * BillingWrapper tag 7 loads and does not use. It has no behaviour of its own.
 */
package sequence;

public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    private PrimaryDefault() {
    }
}
