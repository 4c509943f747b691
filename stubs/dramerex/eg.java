/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.eg), which is
 * not served here: its a(loader, continuation) loads ads; with no network there is nothing to load,
 * so it returns at once.
 */
package dramerex;

import kotlin.Unit;

public class eg {
    public static Object a(eg loader, Object continuation) {
        return Unit.INSTANCE;
    }
}
