/*
 * Stand-in for a suspend step interface of Google Mobile Ads next-gen (obfuscated dramerex.bz),
 * which is not served here.
 */
package dramerex;

import kotlin.coroutines.Continuation;

public interface bz {
    Object b(Continuation continuation);
}
