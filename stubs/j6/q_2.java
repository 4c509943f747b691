/*
 * Stand-in for Glide's internal model loader factory interface as the decompiled grab-bag
 * ads.config.ViewConfig implements it (obfuscated j6.q_2): w builds a loader, given the factory
 * that can make the loaders it depends on.
 */
package j6;

public interface q_2 {
    p_2 w(v_2 multiFactory);
}
