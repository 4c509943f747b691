/*
 * Stand-in for Android's media provider (authority "media"), which belongs to the host and which
 * Robolectric does not have. The tests and the launcher register it, as the host would have it:
 * Robolectric.setupContentProvider(MediaProviderStub.class, "media"). It indexes real files under
 * the emulated external storage (Environment.getExternalStorageDirectory() and the folder of the
 * public folders that getExternalStoragePublicDirectory gives, which Robolectric puts elsewhere) in
 * an in-memory SQLite table, as the media scanner would: before each query, files that are new under that folder are
 * added (duration and width/height read with Debian's ffprobe, since Robolectric's
 * MediaMetadataRetriever gives no real values) and rows whose file has gone are dropped.
 *
 * It serves content://media/<volume>/video/media, audio/media, images/media and file, with or
 * without a row id, and the MediaStore columns the app reads (_id, _data, title, _display_name,
 * duration, album_id, bucket_display_name, date_added, mime_type, _size, width, height, ...):
 * queries with the caller's projection, selection and sort order (pending rows are hidden from
 * collection queries, as on a device); inserts, where a row without _data gets the path
 * getExternalStoragePublicDirectory(<first folder of relative_path>)/<rest>/<display name>; openFile on a row (the file itself, created
 * for writing); updates, which ignore _data (as Android 11 and later do) and re-read the file's
 * size and duration; deletes, which remove the rows and their files. The album art uri
 * content://media/external/audio/albumart/<id> has no art here: it opens as FileNotFoundException,
 * as for a track without embedded art.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProviderStub extends ContentProvider {
    // MediaStore.Files.FileColumns.MEDIA_TYPE_* values
    private static final int TYPE_NONE = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_AUDIO = 2;
    private static final int TYPE_VIDEO = 3;

    private static final Map<String, String> MIME_BY_EXTENSION = new HashMap<>();

    static {
        String[] pairs = {
                "mp4", "video/mp4", "m4v", "video/mp4", "mkv", "video/x-matroska", "webm", "video/webm",
                "avi", "video/avi", "3gp", "video/3gpp", "mov", "video/quicktime", "flv", "video/x-flv",
                "wmv", "video/x-ms-wmv", "ts", "video/mp2t",
                "mp3", "audio/mpeg", "wav", "audio/x-wav", "aac", "audio/aac", "m4a", "audio/mp4",
                "flac", "audio/flac", "ogg", "audio/ogg", "wma", "audio/x-ms-wma", "opus", "audio/opus",
                "amr", "audio/amr",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/bmp"
        };
        for (int i = 0; i < pairs.length; i += 2) MIME_BY_EXTENSION.put(pairs[i], pairs[i + 1]);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER DEFAULT 0, duration INTEGER DEFAULT 0,"
                + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " datetaken INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0, bucket_id INTEGER,"
                + " bucket_display_name TEXT, album_id INTEGER, album TEXT, artist TEXT)");
        return true;
    }

    // Which rows a uri names: a media type (or any for "file"), a row id, or the album art.
    private static final class Target {
        int mediaType = -1;
        long id = -1;
        boolean albumArt;
        String volume;
        String kind;
    }

    private static Target target(Uri uri) {
        List<String> segments = uri.getPathSegments();
        Target target = new Target();
        if (segments.size() < 2) throw new IllegalArgumentException("Unknown uri " + uri);
        target.volume = segments.get(0);
        target.kind = segments.get(1);
        int next;
        switch (target.kind) {
            case "file":
                next = 2;
                break;
            case "video":
            case "audio":
            case "images":
                if (segments.size() > 2 && segments.get(2).equals("albumart") && target.kind.equals("audio")) {
                    target.albumArt = true;
                    next = 3;
                } else if (segments.size() > 2 && segments.get(2).equals("media")) {
                    target.mediaType = target.kind.equals("video") ? TYPE_VIDEO
                            : target.kind.equals("audio") ? TYPE_AUDIO : TYPE_IMAGE;
                    next = 3;
                } else {
                    throw new IllegalArgumentException("Unknown uri " + uri);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
        if (segments.size() > next) target.id = Long.parseLong(segments.get(next));
        return target;
    }

    private static Uri collectionUri(String volume, int mediaType) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority("media").appendPath(volume);
        switch (mediaType) {
            case TYPE_VIDEO:
                return builder.appendPath("video").appendPath("media").build();
            case TYPE_AUDIO:
                return builder.appendPath("audio").appendPath("media").build();
            case TYPE_IMAGE:
                return builder.appendPath("images").appendPath("media").build();
            default:
                return builder.appendPath("file").build();
        }
    }

    // The WHERE clause and its values for a target and the caller's selection.
    private static String where(Target target, String selection, boolean hidePending, List<String> args,
                                String[] selectionArgs) {
        StringBuilder where = new StringBuilder("1");
        if (target.id >= 0) {
            where.append(" AND _id = ?");
            args.add(String.valueOf(target.id));
        } else if (hidePending) {
            where.append(" AND is_pending = 0");
        }
        if (target.mediaType >= 0) {
            where.append(" AND media_type = ?");
            args.add(String.valueOf(target.mediaType));
        }
        if (selection != null && !selection.isEmpty()) where.append(" AND (").append(selection).append(")");
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        return where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = target(uri);
        if (target.albumArt) return null;
        scan();
        List<String> args = new ArrayList<>();
        String where = where(target, selection, true, args, selectionArgs);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        Target target = target(uri);
        if (target.albumArt) return "image/jpeg";
        if (target.id < 0) return "vnd.android.cursor.dir/" + target.kind;
        try (Cursor cursor = db.query("files", new String[]{"mime_type"}, "_id = ?",
                new String[]{String.valueOf(target.id)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = target(uri);
        if (target.albumArt || target.id >= 0) throw new UnsupportedOperationException("Invalid insert uri " + uri);
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        int mediaType = target.mediaType >= 0 ? target.mediaType : typeOf(row.getAsString("_data"));
        String path = row.getAsString("_data");
        if (path == null) {
            String relativePath = row.getAsString("relative_path");
            if (relativePath == null) relativePath = defaultFolder(mediaType);
            if (!relativePath.endsWith("/")) relativePath = relativePath + "/";
            String name = row.getAsString("_display_name");
            if (name == null) name = "unnamed";
            path = new File(folder(relativePath), name).getPath();
            row.put("relative_path", relativePath);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        describe(row, file, mediaType);
        long id = db.insert("files", null, row);
        if (id < 0) return null;
        if (file.exists() && !Integer.valueOf(1).equals(row.getAsInteger("is_pending"))) readMetadata(id, file);
        return ContentUris.withAppendedId(collectionUri(target.volume, mediaType), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri);
        if (target.albumArt) return 0;
        ContentValues row = new ContentValues(values);
        row.remove("_data");
        List<String> args = new ArrayList<>();
        String where = where(target, selection, false, args, selectionArgs);
        String[] whereArgs = args.toArray(new String[0]);
        Map<Long, String> paths = rows(where, whereArgs);
        int count = row.size() == 0 ? paths.size() : db.update("files", row, where, whereArgs);
        for (Map.Entry<Long, String> entry : paths.entrySet()) {
            File file = new File(entry.getValue());
            if (file.exists()) readMetadata(entry.getKey(), file);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = target(uri);
        if (target.albumArt) return 0;
        List<String> args = new ArrayList<>();
        String where = where(target, selection, false, args, selectionArgs);
        String[] whereArgs = args.toArray(new String[0]);
        for (String path : rows(where, whereArgs).values()) {
            File file = new File(path);
            if (file.isFile()) file.delete();
        }
        return db.delete("files", where, whereArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = target(uri);
        if (target.albumArt) throw new FileNotFoundException("No album art for " + uri);
        if (target.id < 0) throw new FileNotFoundException("No row in " + uri);
        String path = null;
        try (Cursor cursor = db.query("files", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(target.id)}, null, null, null)) {
            if (cursor.moveToFirst()) path = cursor.getString(0);
        }
        if (path == null) throw new FileNotFoundException("No row for " + uri);
        File file = new File(path);
        if (!mode.equals("r")) {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    // _id -> _data of the rows matching the clause.
    private Map<Long, String> rows(String where, String[] whereArgs) {
        Map<Long, String> rows = new HashMap<>();
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data"}, where, whereArgs, null, null, null)) {
            while (cursor.moveToNext()) rows.put(cursor.getLong(0), cursor.getString(1));
        }
        return rows;
    }

    // Indexes new media files under the external storage and drops rows whose file is gone.
    private void scan() {
        Map<String, Boolean> known = new HashMap<>();
        List<Long> gone = new ArrayList<>();
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "is_pending"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) continue;
                known.put(path, true);
                if (cursor.getInt(2) == 0 && !new File(path).exists()) gone.add(cursor.getLong(0));
            }
        }
        for (long id : gone) db.delete("files", "_id = ?", new String[]{String.valueOf(id)});
        for (File root : roots()) scan(root, root, known);
    }

    // The external storage, and the folder that holds the public folders (DCIM, Music, ...) where
    // that is another one, as under Robolectric.
    private static List<File> roots() {
        List<File> roots = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root != null) roots.add(root);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File publicRoot = dcim == null ? null : dcim.getParentFile();
        if (publicRoot != null && !publicRoot.equals(root)) roots.add(publicRoot);
        return roots;
    }

    // A relative path such as "DCIM/VideoConverter/" lies in the public folder that its first
    // segment names.
    private static File folder(String relativePath) {
        String[] parts = relativePath.split("/", 2);
        File top = Environment.getExternalStoragePublicDirectory(parts[0]);
        return parts.length < 2 || parts[1].isEmpty() ? top : new File(top, parts[1]);
    }

    private void scan(File root, File dir, Map<String, Boolean> known) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Android/ holds the apps' private folders, which the media scanner leaves out.
                if (!(dir.equals(root) && file.getName().equals("Android"))) scan(root, file, known);
            } else if (!known.containsKey(file.getPath())) {
                int mediaType = typeOf(file.getPath());
                if (mediaType == TYPE_NONE) continue;
                ContentValues row = new ContentValues();
                row.put("_data", file.getPath());
                String relative = root.toURI().relativize(file.getParentFile().toURI()).getPath();
                row.put("relative_path", relative);
                row.put("date_added", file.lastModified() / 1000);
                describe(row, file, mediaType);
                long id = db.insert("files", null, row);
                readMetadata(id, file);
            }
        }
    }

    // Fills the columns that follow from the path and the media type, where the caller gave none.
    private static void describe(ContentValues row, File file, int mediaType) {
        long now = System.currentTimeMillis();
        String name = file.getName();
        row.put("_data", file.getPath());
        row.put("media_type", mediaType);
        if (row.getAsString("_display_name") == null) row.put("_display_name", name);
        if (row.getAsString("title") == null) {
            int dot = name.lastIndexOf('.');
            row.put("title", dot > 0 ? name.substring(0, dot) : name);
        }
        if (row.getAsString("mime_type") == null) row.put("mime_type", mimeOf(name));
        if (row.get("date_added") == null) row.put("date_added", now / 1000);
        if (row.get("date_modified") == null) row.put("date_modified", now / 1000);
        if (row.get("datetaken") == null) row.put("datetaken", now);
        if (row.get("is_pending") == null) row.put("is_pending", 0);
        File parent = file.getParentFile();
        String folder = parent == null ? "" : parent.getName();
        row.put("bucket_display_name", folder);
        row.put("bucket_id", parent == null ? 0 : parent.getPath().toLowerCase(Locale.ROOT).hashCode());
        if (mediaType == TYPE_AUDIO) {
            // With no tags read, a track's album is its folder, as for untagged files on a device.
            if (row.getAsString("album") == null) row.put("album", folder);
            row.put("album_id", Math.abs((long) row.getAsString("album").hashCode()));
            if (row.getAsString("artist") == null) row.put("artist", "<unknown>");
        }
    }

    // Size, duration (ms) and width/height of the file, read with ffprobe.
    private void readMetadata(long id, File file) {
        ContentValues values = new ContentValues();
        values.put("_size", file.length());
        String probe = ffprobe(file);
        Long duration = null;
        Integer width = null;
        Integer height = null;
        for (String line : probe.split("\n")) {
            String[] pair = line.trim().split("=", 2);
            if (pair.length != 2) continue;
            try {
                if (pair[0].equals("duration") && duration == null) {
                    duration = Math.round(Double.parseDouble(pair[1]) * 1000);
                } else if (pair[0].equals("width") && width == null) {
                    width = Integer.parseInt(pair[1]);
                } else if (pair[0].equals("height") && height == null) {
                    height = Integer.parseInt(pair[1]);
                }
            } catch (NumberFormatException ignored) {
                // "N/A" for a value the file does not have
            }
        }
        if (duration != null) values.put("duration", duration);
        if (width != null) values.put("width", width);
        if (height != null) values.put("height", height);
        db.update("files", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    private static String ffprobe(File file) {
        try {
            Process process = new ProcessBuilder(System.getProperty("ffprobe.binary", "ffprobe"), "-v", "error",
                    "-show_entries", "format=duration:stream=width,height", "-of", "default=noprint_wrappers=1",
                    file.getPath()).redirectErrorStream(true).start();
            byte[] out;
            try (InputStream in = process.getInputStream()) {
                out = in.readAllBytes();
            }
            process.waitFor();
            return new String(out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        }
    }

    private static String extension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String mimeOf(String name) {
        String mime = MIME_BY_EXTENSION.get(extension(name));
        return mime == null ? "application/octet-stream" : mime;
    }

    private static int typeOf(String path) {
        String mime = MIME_BY_EXTENSION.get(extension(path));
        if (mime == null) return TYPE_NONE;
        if (mime.startsWith("video/")) return TYPE_VIDEO;
        if (mime.startsWith("audio/")) return TYPE_AUDIO;
        return TYPE_IMAGE;
    }

    private static String defaultFolder(int mediaType) {
        switch (mediaType) {
            case TYPE_VIDEO:
                return Environment.DIRECTORY_MOVIES;
            case TYPE_AUDIO:
                return Environment.DIRECTORY_MUSIC;
            case TYPE_IMAGE:
                return Environment.DIRECTORY_PICTURES;
            default:
                return Environment.DIRECTORY_DOWNLOADS;
        }
    }
}
