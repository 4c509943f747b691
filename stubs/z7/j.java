/*
 * Stands in for Glide's package-private DecodeJob.DiskCacheProvider (obfuscated z7.j): what a decode
 * job gets its disk cache from. TypedWrapper only passes it on to a new job, so it declares nothing.
 */
package z7;

public interface j {
}
