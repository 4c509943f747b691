/*
 * Stands in for datatransport's SQLiteEventStore internals that MultiHandler's database jobs reach
 * (the store's database, clock and clean-up age, its transaction helper and cursor reader). Here
 * it keeps its events in a SQLite file of its own; nothing writes events into it on this host.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

import config.CursorCallback;

public class EventStore {
    /** The one setting the clean-up job reads: how old (ms) an event may get. */
    public static final class Config {
        public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
    }

    public final Clock clock = System::currentTimeMillis;
    public final Config config = new Config();
    private final SQLiteOpenHelper helper;

    public EventStore(Context context) {
        helper = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the operation in a transaction and returns its result. */
    public Object inTransaction(CleanupOperation operation) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = operation.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Hands the cursor to the callback and closes it afterwards. */
    public static Object readCursor(Cursor cursor, CursorCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
