package cn.dxckj.welsatec.dev;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's media store, the provider under the authority "media" (the device stand-in
 * registers it): one table of media files under MediaStore's column names, in an in-memory SQLite
 * database. A row's file is the one its _data names; a new row without one gets a file under its
 * relative path (DCIM/Camera/ when none). As the media scanner does, a query first reads each file's
 * size (and a picture's width and height) from the file. It keeps no thumbnails.
 */
public class MediaProvider extends ContentProvider {
    /** The uri's kind of media, in MediaStore's media_type order (none, image, audio, video). */
    private static final List<String> TYPES = Arrays.asList("file", "images", "audio", "video");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, width INTEGER DEFAULT 0,"
                + " height INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0,"
                + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection);   // the store keeps no thumbnails
        }
        try (Cursor rows = db.query("files", new String[] {"_id", "_data", "media_type"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                File file = new File(rows.getString(1));
                ContentValues scanned = new ContentValues();
                scanned.put("_size", file.length());
                if (rows.getInt(2) == 1 && file.length() > 0) {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    scanned.put("width", bounds.outWidth);
                    scanned.put("height", bounds.outHeight);
                }
                db.update("files", scanned, "_id = ?", new String[] {rows.getString(0)});
            }
        }
        return db.query("files", projection, where(uri, selection), args(uri, args), null, null, sortOrder);
    }

    /** A query in a bundle: its limit ("N offset M") follows its order, as in SQL. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        args = args == null ? Bundle.EMPTY : args;
        String order = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "_id");
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), limit == null ? order : order + " LIMIT " + limit);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values = new ContentValues(values);
        if (TYPES.indexOf(uri.getPathSegments().get(1)) > 0) {
            values.put("media_type", TYPES.indexOf(uri.getPathSegments().get(1)));
        }
        if (!values.containsKey("_data")) {
            String dir = values.containsKey("relative_path") ? values.getAsString("relative_path") : "DCIM/Camera/";
            File file = new File(new File(Environment.getExternalStorageDirectory(), dir), values.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            values.put("_data", file.getPath());
        }
        File file = new File(values.getAsString("_data"));
        values.put("bucket_id", file.getParent().toLowerCase().hashCode());
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("date_modified", System.currentTimeMillis() / 1000);
        values.put("datetaken", System.currentTimeMillis());
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args(uri, args));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args(uri, args));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The rows a uri names: content://media/VOLUME/{file | images|audio|video/media}[/ID]. */
    private static String where(Uri uri, String selection) {
        String where = TYPES.indexOf(uri.getPathSegments().get(1)) > 0
                ? DatabaseUtils.concatenateWhere(selection, "media_type = ?") : selection;
        return uri.getLastPathSegment().matches("\\d+") ? DatabaseUtils.concatenateWhere(where, "_id = ?") : where;
    }

    private static String[] args(Uri uri, String[] args) {
        int type = TYPES.indexOf(uri.getPathSegments().get(1));
        String[] more = type > 0 ? new String[] {String.valueOf(type)} : new String[0];
        return uri.getLastPathSegment().matches("\\d+")
                ? DatabaseUtils.appendSelectionArgs(DatabaseUtils.appendSelectionArgs(args, more), new String[] {uri.getLastPathSegment()})
                : DatabaseUtils.appendSelectionArgs(args, more);
    }
}
