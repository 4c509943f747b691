/*
 * Stands in, under a renamed name, for a WorkManager work item as ResultRunnable kind 21 hands it
 * to a scheduler; the item is only passed on, so it has no members here.
 */
package model;

public class RequestItem {
}
