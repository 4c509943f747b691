/*
 * Stand-in for Glide's internal model loader interface as the decompiled grab-bag
 * ads.config.ViewConfig names it (obfuscated j6.p_2); ViewConfig only builds one and hands it back.
 */
package j6;

public interface p_2 {
}
