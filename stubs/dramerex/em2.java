/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.em2), which is
 * not served here: its a(renderer) renders a loaded ad transaction; nothing is ever loaded here, so
 * it returns at once.
 */
package dramerex;

import kotlin.Unit;

public class em2 {
    public static Object a(em2 renderer) {
        return Unit.INSTANCE;
    }
}
