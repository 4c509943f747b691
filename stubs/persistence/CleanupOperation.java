/*
 * Stands in for datatransport's clean-up step of its event store: deletes the events stored
 * before the cutoff and returns how many went.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

public final class CleanupOperation {
    public final EventStore store;
    public final long cutoff;

    public CleanupOperation(EventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    public Object apply(SQLiteDatabase database) {
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
