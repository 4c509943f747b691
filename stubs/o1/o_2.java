/*
 * Stand-in for androidx.javascriptengine.JavaScriptIsolate (obfuscated o1.o_2; javascriptengine is
 * not served). None is created here.
 */
package o1;

public final class o_2 {
}
