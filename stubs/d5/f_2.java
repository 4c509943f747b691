/*
 * Stands in for a shrunk class that R8 merged from several library inner classes (obfuscated
 * d5.f_2): media3's audio sink listener, whose b is the audio renderer it belongs to (d2.p0_2), and
 * the JavaScript sandbox's result holder, whose b is the engine result (o1.u_2). DispatchRunnable
 * kinds 10 and 24 and the stand-in audio sink (d2.m0_2) read b; nothing on this host builds one.
 */
package d5;

public class f_2 {
    public Object b;
}
