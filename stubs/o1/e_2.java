/*
 * Stands in for the JavaScript engine's error for a result larger than the isolate allows
 * (obfuscated o1.e_2; androidx.javascriptengine is not served).
 */
package o1;

public class e_2 extends Exception {
    public e_2() {
    }

    public e_2(String message) {
        super(message);
    }
}
