/*
 * Stands in for a Play services internal interface (obfuscated ef.h1_2) that TypedWrapper declares:
 * one step, zza, which TypedWrapper uses to close the object it wraps.
 */
package ef;

public interface h1_2 {
    void zza();
}
