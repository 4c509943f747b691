/*
 * Stands in, under a renamed name, for a WorkManager work item as ResultRunnable kind 21 hands it
 * to a scheduler: its id.
 */
package model;

public class RequestItem {
    public final String id;

    public RequestItem(String id) {
        this.id = id;
    }
}
