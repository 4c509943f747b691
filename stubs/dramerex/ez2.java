/*
 * Stands in for a config of Google Mobile Ads next-gen (obfuscated dramerex.ez2), which is not
 * served here: a is its source, whose y() gives the version DispatchRunnable kind 4 keeps.
 * Nothing on this host builds one.
 */
package dramerex;

public class ez2 {
    public Source a;

    /** The config's source; y() is its version. */
    public static class Source {
        public String version = "";

        public String y() {
            return version;
        }
    }
}
