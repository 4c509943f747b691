/*
 * Stands in for Material's package-private SideSheetBehavior.StateSettlingTracker (obfuscated
 * ba.d_2) as RunnableTask kind 2 runs it: whether its settle step is posted (b), the state it
 * settles to (c), the behaviour it belongs to (e, a sidesheet.SideSheetState) and the step that
 * posts the next settle (c(state)). Nothing on this host builds one, so c(state) only records it.
 */
package ba;

public class d_2 {
    public boolean b;
    public int c;
    public Object e;

    public void c(int state) {
        this.c = state;
        this.b = true;
    }
}
