/*
 * Stands in for the solver variable of constraintlayout-core as BillingWrapper tag 4 prints it: its
 * per-strength weights (strengths, nine levels), which the library keeps package-private in
 * SolverVariable.
 */
package solver;

public class LinearVariable {
    public final float[] strengths = new float[9];
    public final String name;

    public LinearVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
