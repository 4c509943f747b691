/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.qn0), which is not
 * served here. A provider in the component graph; here it hands out nothing.
 */
package dramerex;

public class qn0 implements lh {
    @Override
    public Object get() {
        return null;
    }
}
