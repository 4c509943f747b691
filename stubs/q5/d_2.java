/*
 * Stands in for Material's snackbar manager (not public) as app.handler.DispatchCallback kind 0
 * uses it: b is the lock its timeout handling synchronises on.
 */
package q5;

public class d_2 {
    public final Object b = new Object();
}
