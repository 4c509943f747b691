/*
 * Stand-in for the network monitor of Google Mobile Ads next-gen (obfuscated dramerex.ld2), which
 * is not served here: b is the scope its follow-up work is launched in, c its clock. The decompiled
 * NetworkCallbackHandler (mode 1) reads both.
 */
package dramerex;

import kotlinx.coroutines.CoroutineScope;

public final class ld2 {
    public CoroutineScope b;
    public final Object c = new Object();
}
