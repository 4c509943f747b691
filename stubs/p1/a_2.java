/*
 * Stands in for the JavaScript engine's error for a stream longer than the length allowed
 * (obfuscated p1.a_2; androidx.javascriptengine is not served).
 */
package p1;

public class a_2 extends Exception {
    public a_2() {
    }

    public a_2(String message) {
        super(message);
    }
}
