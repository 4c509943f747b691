/*
 * Stands in for the component container of a later firebase-components version (the served 17.0.1
 * one has no qualified lookups): c returns the instance registered under a qualified key. It sits
 * where app.concurrency.ExecutorProvider names it; nothing in the app implements it.
 */
package app.ads2;

import pb.r_2;

public interface d_2 {
    Object c(r_2 key);
}
