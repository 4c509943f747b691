/*
 * Stands in for a config processor of Google Mobile Ads next-gen (obfuscated dramerex.t84), which
 * is not served here: a(config) prepares a config, a(prepared) applies it, and c reports how long
 * that took. Nothing on this host builds one, so applying keeps nothing.
 */
package dramerex;

public class t84 {
    public la_2 c;

    public Object a(ez2 config) {
        return config;
    }

    public void a(Object prepared) {
    }
}
