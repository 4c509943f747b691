/*
 * Stands in for Glide's package-private DecodeJob.DiskCacheProvider (named z7.j in TypedWrapper's
 * decompiled lines): what a decode job gets its disk cache from. TypedWrapper only passes it on to
 * a new job, so it declares nothing. It lives in a package of its own because the obfuscated names
 * bc.b_2, f6.h_2 and z7.j stand for other things elsewhere in the tree.
 */
package glidejob;

public interface DiskCacheProvider {
}
