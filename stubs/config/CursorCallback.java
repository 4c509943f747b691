/*
 * Stands in for datatransport's cursor step that reads the dropped-event rows (log source, reason,
 * count) into the map and hands back the built ClientMetrics.
 */
package config;

import android.database.Cursor;

import builders.MetricsBuilder;

import java.util.Map;

public final class CursorCallback {
    public final int kind;
    public final Object store;
    public final Map<Object, Object> counts;
    public final MetricsBuilder builder;

    public CursorCallback(int kind, Object store, Map counts, MetricsBuilder builder) {
        this.kind = kind;
        this.store = store;
        this.counts = counts;
        this.builder = builder;
    }

    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Long count = (Long) counts.get(source);
            counts.put(source, (count == null ? 0L : count) + cursor.getLong(2));
        }
        return builder.build();
    }
}
