/*
 * Stands in for the shrunk base class of the ad SDK's load states (not served) that the states in
 * app.results extend; they are told apart only by their class, so it declares nothing.
 */
package ja;

public abstract class u_2 {
}
