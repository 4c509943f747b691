/*
 * Stands in for a shrunk string helper of the libraries (R8 outlined a common StringBuilder start
 * into it): f starts a StringBuilder with the given text (json.encoding.FallbackEncoder's message).
 */
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder f(String text) {
        return new StringBuilder(text);
    }
}
