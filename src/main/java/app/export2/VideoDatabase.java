/*
 * SQLite helper for a single table_video table of exported media records. The constructor places
 * the database file under DatabaseHelperFactory.getStorageDir at schema version 1. onCreate runs
 * the stored CREATE TABLE statement, and onUpgrade does nothing. insertVideo maps a MediaRecord to
 * a row, fromCursor maps a row back, and deleteVideo removes rows by id. Callers reach instances
 * through the shared helperFactory, as ExportResultCoroutine does.
 */
package app.export2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.DatabaseHelperFactory;
import app.export.MediaQuality;
import app.export3.MediaRecord;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class VideoDatabase extends SQLiteOpenHelper {
    public static VideoDatabase instance;
    public static final DatabaseHelperFactory helperFactory = new DatabaseHelperFactory(10);
    public static final String DATABASE_NAME = "VideoConverter" + File.separator + ".db";
    public final String createTableSql;

    public VideoDatabase(Context context) {
        // The name argument joins the storage directory and IVideoConverter with File.separator.
        // Because the version is 1, onUpgrade is reached only if this number is raised.
        super(context, DatabaseHelperFactory.getStorageDir(context) + File.separator + "IVideoConverter", null, 1);
        // Every column that insertVideo writes must exist in this statement. video_resolution,
        // video_export_type and video_compress_resolution are stored, but fromCursor never reads
        // them back.
        this.createTableSql = "CREATE TABLE table_video(id INTEGER PRIMARY KEY AUTOINCREMENT,video_path TEXT,video_title TEXT,video_duration LONG,video_size LONG,video_create_at LONG,video_resolution TEXT,video_export_type INTEGER,video_uri TEXT,video_before_path TEXT,video_before_size LONG,video_compress_resolution TEXT)";
    }

    /** The shared instance, as VideoListLoader names it (null when the file cannot be opened). */
    public static VideoDatabase getInstance(Context context) {
        return helperFactory.getDatabase(context);
    }

    /** fromCursor under the name VideoListLoader uses. */
    public static MediaRecord readRecord(Cursor cursor) {
        return fromCursor(cursor);
    }

    /**
     * Reads the cursor's current row without moving it, looking up each column index by name on
     * every call. Fields not taken from the row get defaults: exportType -1, empty resolution,
     * compressResolution, label and description, and MediaQuality.NONE.
     */
    public static MediaRecord fromCursor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("video_path");
        int columnIndex3 = cursor.getColumnIndex("video_title");
        int columnIndex4 = cursor.getColumnIndex("video_size");
        int columnIndex5 = cursor.getColumnIndex("video_create_at");
        int columnIndex6 = cursor.getColumnIndex("video_duration");
        int columnIndex7 = cursor.getColumnIndex("video_uri");
        int columnIndex8 = cursor.getColumnIndex("video_before_path");
        int columnIndex9 = cursor.getColumnIndex("video_before_size");
        int i = cursor.getInt(columnIndex);
        String string = cursor.getString(columnIndex2);
        String string2 = cursor.getString(columnIndex3);
        long duration = cursor.getLong(columnIndex6);
        long size = cursor.getLong(columnIndex4);
        long createdAt = cursor.getLong(columnIndex5);
        String string3 = cursor.getString(columnIndex7);
        // Timestamps shorter than 13 digits are in seconds; convert to milliseconds
        if (String.valueOf(createdAt).length() < 13) {
            // For example, a stored 1700000000 has 10 digits and becomes 1700000000000. A stored 0
            // has one digit and stays 0.
            createdAt = 1000 * createdAt;
        }
        long createdAtMillis = createdAt;
        String string4 = cursor.getString(columnIndex8);
        long beforeSize = cursor.getLong(columnIndex9);
        // Only path and title go through checkNotNull. uri and beforePath are kept exactly as read,
        // including null.
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNull(string2);
        MediaRecord mediaRecord = new MediaRecord();
        mediaRecord.progress = -1;
        mediaRecord.resolution = "";
        mediaRecord.outputPath = "";
        mediaRecord.label = "";
        mediaRecord.thumbnailPath = "";
        mediaRecord.state = MediaQuality.NONE;
        mediaRecord.id = i;
        mediaRecord.path = string;
        mediaRecord.title = string2;
        mediaRecord.duration = duration;
        mediaRecord.size = size;
        mediaRecord.createdAt = createdAtMillis;
        mediaRecord.uri = string3;
        mediaRecord.pathBefore = string4;
        mediaRecord.sizeCompressed = beforeSize;
        return mediaRecord;
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails. If
     * building the values or inserting throws, the database is closed and -1 is returned. After a
     * successful insert the database stays open.
     */
    public final long insertVideo(MediaRecord mediaRecord) {
        Intrinsics.checkNotNullParameter(mediaRecord, "video");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("video_path", mediaRecord.path);
            contentValues.put("video_title", mediaRecord.title);
            contentValues.put("video_duration", Long.valueOf(mediaRecord.duration));
            contentValues.put("video_size", Long.valueOf(mediaRecord.size));
            contentValues.put("video_create_at", Long.valueOf(mediaRecord.createdAt));
            contentValues.put("video_export_type", Integer.valueOf(mediaRecord.progress));
            contentValues.put("video_uri", mediaRecord.uri);
            contentValues.put("video_before_path", mediaRecord.pathBefore);
            contentValues.put("video_before_size", Long.valueOf(mediaRecord.sizeCompressed));
            contentValues.put("video_compress_resolution", mediaRecord.outputPath);
            contentValues.put("video_resolution", mediaRecord.resolution);
            return writableDatabase.insert("table_video", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                writableDatabase.close();
                return -1L;
            } catch (Exception e2) {
                e2.printStackTrace();
                return -1L;
            }
        }
    }

    /**
     * Deletes the rows whose id matches and logs any failure. The database is closed afterwards
     * even after an error, and an unknown id deletes nothing.
     */
    public final void deleteVideo(int id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete("table_video", "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            writableDatabase.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // A failure here is only logged, which leaves the database without table_video.
            db.execSQL(this.createTableSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
