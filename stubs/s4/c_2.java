/*
 * Stand-in for webkit's internal ApiFeature (obfuscated s4.c_2; webkit is not served): b() asks
 * whether the WebView supports it, which no feature is here.
 */
package s4;

public final class c_2 {
    public boolean b() {
        return false;
    }
}
