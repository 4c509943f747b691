/*
 * Stands in for datatransport's Uploader internals that MultiHandler reaches: the store that keeps
 * the client metrics.
 */
package scheduling;

public final class Uploader {
    public Object metricsStore;
}
