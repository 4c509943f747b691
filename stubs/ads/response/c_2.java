/*
 * Stand-in for Google Mobile Ads next-gen full-screen ad event callback (obfuscated
 * ads.response.c_2), which is not served here: a() the ad showed, b(error) it failed to show, c()
 * it was dismissed. No ad ever shows here, so the stand-in SDK never calls it.
 */
package ads.response;

public interface c_2 {
    void a();

    void b(o_2 fullScreenContentError);

    void c();
}
