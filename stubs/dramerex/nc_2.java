/*
 * Stand-in for an internal interface of Google Mobile Ads next-gen (obfuscated dramerex.nc_2),
 * which is not served here: the measurement bridge of an ad WebView; a() names its message
 * listener, b() is called when no listener can be registered.
 */
package dramerex;

public interface nc_2 {
    String a();

    void b();
}
