/*
 * Stand-in for the pending request of a Google Mobile Ads next-gen banner load graph (obfuscated
 * re.l_2), which is not served here. It carries nothing.
 */
package re;

public interface l_2 {
}
