/*
 * Stands in for a JavaScript engine result that DispatchRunnable kinds 24 and 25 pass to a
 * consumer (obfuscated o1.u_2; androidx.javascriptengine is not served). None is created here.
 */
package o1;

public class u_2 {
}
