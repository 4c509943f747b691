/*
 * Stand-in for Glide's internal model loader as the decompiled grab-bag ads.config.ViewConfig
 * builds it (obfuscated j6.c_2): it keeps the opener it was given and the kind of loader it is.
 */
package j6;

public class c_2 implements p_2 {
    public final z_2 opener;
    public final int kind;

    public c_2(z_2 opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
