/*
 * Stands in for media3's private ExoPlayerImpl.ComponentListener (obfuscated b2.a0_2) as the
 * renderer event dispatchers and the spherical surface view reach it: a is the player it belongs
 * to (b2.d0_2). Nothing on this host builds one.
 */
package b2;

public class a0_2 {
    public d0_2 a;
}
