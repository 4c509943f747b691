/*
 * Stand-in for Google Play services AppSetIdInfo (obfuscated w7.b_2; play-services-appset is not
 * served). No app set id task runs here.
 */
package w7;

public final class b_2 {
}
