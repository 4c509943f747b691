/*
 * Stand-in for media3's internal timeline window as the decompiled grab-bag ads.config.ViewConfig
 * names it (obfuscated u1.q0_2): g says the window can be sought in, h that it is dynamic, and a()
 * that it is live. A fresh window is none of these.
 */
package u1;

public class q0_2 {
    public boolean g;
    public boolean h;
    public boolean live;

    public boolean a() {
        return live;
    }
}
