/*
 * Stands in for the JavaScript engine's error for a result that could not be read (obfuscated
 * d2.r_2; androidx.javascriptengine is not served). DispatchRunnable kind 26 fails the result's
 * future with it.
 */
package d2;

public class r_2 extends Exception {
    public r_2(String message) {
        super(message);
    }
}
