/*
 * Stand-in for Glide's internal poolable key as the decompiled grab-bag ads.config.ViewConfig
 * names it (obfuscated g6.h_2): a key that a bounded pool keeps for reuse. ViewConfig only queues
 * it.
 */
package g6;

public interface h_2 {
}
