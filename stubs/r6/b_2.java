/*
 * Stands in for Glide's private TranscoderRegistry.Entry (obfuscated r6.b_2): the resource class a
 * transcoder takes (a) and the class it gives (b). TypedWrapper kind 28 keeps a list of them and
 * reports which transcode classes match.
 */
package r6;

public final class b_2 {
    public final Class a;
    public final Class b;

    public b_2(Class fromClass, Class toClass) {
        this.a = fromClass;
        this.b = toClass;
    }
}
