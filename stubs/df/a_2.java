/*
 * Stands in for a Play services internal type (obfuscated df.a_2) that TypedWrapper closes through
 * ef.h1_2.zza: something that can be closed, without a checked exception.
 */
package df;

public interface a_2 {
    void close();
}
