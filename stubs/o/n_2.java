/*
 * Stands in for an appcompat-internal interface (obfuscated o.n_2) that TypedWrapper declares.
 * None of its members is left in TypedWrapper, so it declares none; it lives in a package of its
 * own so that no class of appcompat is replaced.
 */
package o;

public interface n_2 {
}
