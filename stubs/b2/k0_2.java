/*
 * Stands in for media3's package-private ExoPlayerImplInternal (obfuscated b2.k0_2), which
 * DispatchRunnable kind 7 runs a player message for on another thread; the step reads nothing from
 * it. Nothing on this host builds one.
 */
package b2;

public class k0_2 {
}
