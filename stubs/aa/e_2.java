/*
 * Stand-in for the measurement SDK's internal holder of flag defaults (obfuscated aa.e_2, not
 * public in firebase-analytics) that the decompiled grab-bag ads.config.ViewConfig hands out from
 * i1_2.f; nothing is read from it here.
 */
package aa;

public class e_2 {
}
