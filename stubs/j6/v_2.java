/*
 * Stand-in for Glide's internal factory of model loaders as the decompiled grab-bag
 * ads.config.ViewConfig names it (obfuscated j6.v_2); ViewConfig only receives it and calls nothing
 * on it.
 */
package j6;

public class v_2 {
}
