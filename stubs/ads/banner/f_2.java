/*
 * Stand-in for the banner load graph of Google Mobile Ads next-gen (obfuscated f_2, which the
 * shrinker had put in Glide's package), which is not served here: j provides the graph's pending
 * request.
 */
package ads.banner;

import dramerex.lh;

public final class f_2 {
    public final lh j = () -> new re.l_2() {};
}
