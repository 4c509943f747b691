/*
 * Stand-in for Glide's internal model loader as the decompiled grab-bag ads.config.ViewConfig
 * builds it (obfuscated j6.c_2) from an opener and the kind of loader it is. ViewConfig only hands
 * it back and nothing loads through it here, so it keeps neither.
 */
package j6;

public class c_2 implements p_2 {
    public c_2(z_2 opener, int kind) {
    }
}
