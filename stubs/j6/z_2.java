/*
 * Stand-in for Glide's internal data opener as the decompiled grab-bag ads.config.ViewConfig names
 * it (obfuscated j6.z_2): the part a loader uses to turn a model into data. ViewConfig only passes
 * it on to the loader it builds.
 */
package j6;

public interface z_2 {
}
