/*
 * Serves two SQLite tables, MusicList and MusicLocale, through the ContentProvider interface, with
 * a separate helper per user id taken from the URI. Every operation first calls resolveTarget,
 * which matches the URI against the static UriMatcher, parses the leading numeric segment as uid
 * and fetches that uid's cached MusicDbHelper, creating it on first use. An operation runs only
 * when the resulting QueryTarget is valid; otherwise query and insert return null and the counting
 * methods return 0. Writes notify content observers registered on the request URI.
 */
package com.melvovex.app.container.music;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.melvovex.app.db.UserDbContext;

import java.util.ArrayList;

public class MusicListProvider extends ContentProvider {
    /**
     * Keeps one helper per uid so that repeated calls reuse the same database; the code here adds
     * entries and never removes them.
     */
    private androidx.collection.LongSparseArray<MusicDbHelper> helpers = new androidx.collection.LongSparseArray<>();
    private static final UriMatcher uriMatcher;

    /**
     * Locks on the provider so that two threads asking for the same uid cannot build two helpers.
     * The synchronized provider methods hold the same monitor, and Java locks are reentrant, so
     * calling this from inside them does not deadlock.
     */
    private MusicDbHelper getHelper(long uid) {
        synchronized (this) {
            MusicDbHelper helper = helpers.get(uid);
            if (helper == null) {
                helper = new MusicDbHelper(getContext(), uid);
                helpers.put(uid, helper);
            }
            return helper;
        }
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        QueryTarget queryTarget = resolveTarget(uri);
        if (queryTarget.isValid()) {
            return queryTarget.database.query(queryTarget.tableName, projection, selection, selectionArgs,
                    null, null, sortOrder, null);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        QueryTarget target = resolveTarget(uri);
        if (target.isValid()) {
            // replace inserts the row, or, when a row with the same ID primary key exists, deletes
            // that row and inserts the new one. Inserting ID "7" twice therefore leaves one row
            // holding the second values. The method returns the request URI, not a URI for the
            // row.
            target.database.replace(target.tableName, null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }
        return null;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        QueryTarget target = resolveTarget(uri);
        if (target.isValid()) {
            target.database.beginTransaction();
            try {
                target.database.setTransactionSuccessful();
                for (ContentValues contentValues : values) {
                    target.database.replace(target.tableName, null, contentValues);
                }
            } finally {
                target.database.endTransaction();
            }
            getContext().getContentResolver().notifyChange(uri, null);
            // Reports the number of value sets passed in.
            return values.length;
        }
        return 0;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        QueryTarget target = resolveTarget(uri);
        if (target.isValid()) {
            int count = target.database.delete(target.tableName, selection, selectionArgs);
            // Observers are notified only when at least one row was removed; when nothing matches,
            // the method returns 0 without a notification.
            if (count > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
                return count;
            }
        }
        return 0;
    }

    @Override
    public int update( Uri uri,  ContentValues values, String selection,
                       String[] selectionArgs) {
        QueryTarget target = resolveTarget(uri);
        if (target.isValid()) {
            int count = target.database.update(target.tableName, values, selection, selectionArgs);
            // Follows the same rule as delete: no notification when no rows changed.
            if (count > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
                return count;
            }
        }
        return 0;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // The default implementation applies each operation in turn against this provider's own
        // insert, update, delete or query.
        return super.applyBatch(operations);
    }

    private interface TableSchema {
        void create(SQLiteDatabase db);

        void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    static class MusicListTable implements TableSchema {
        /**
         * Because ID is the primary key, replace overwrites rows with an existing ID. POSITION
         * becomes 0 when an insert leaves it out.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MusicList (" +
                "ID TEXT PRIMARY KEY NOT NULL," +
                "URL TEXT NOT NULL ," +
                "TYPE INTEGER ," +
                "NAME TEXT NOT NULL ," +
                "ARTIST TEXT ," +
                "DURATION INTEGER NOT NULL ," +
                "SIZE INTEGER NOT NULL," +
                "PATH TEXT NOT NULL," +
                "UPPER TEXT ," +
                "STATUS INTEGER  ," +
                "POSITION INTEGER NOT NULL DEFAULT 0 ," +
                "LOCALE INTEGER);";

        @Override
        public void create(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    static class MusicLocaleTable implements TableSchema {
        private String createSql = "CREATE TABLE IF NOT EXISTS MusicLocale (" +
                "ID TEXT PRIMARY KEY NOT NULL," +
                "NAME TEXT NOT NULL ," +
                "ARTIST TEXT ," +
                "DURATION INTEGER NOT NULL ," +
                "SIZE INTEGER NOT NULL," +
                "PATH TEXT NOT NULL);";

        @Override
        public void create(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    private class MusicDbHelper extends SQLiteOpenHelper {
        private TableSchema[] tables;

        public MusicDbHelper(Context context, long uid) {
            // SQLiteOpenHelper calls onCreate when the database is first created, and calls
            // onUpgrade only when the stored version is lower than the 1 given here.
            super(new UserDbContext(context, uid), "music.db", null, 1);
            tables = new TableSchema[]{
                    new MusicListTable(),
                    new MusicLocaleTable()
            };
        }


        @Override
        public void onCreate(SQLiteDatabase db) {
            // Creates both tables on first open; IF NOT EXISTS lets a repeat run pass without
            // error.
            for (TableSchema table : tables) {
                table.create(db);
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                              final int newVersion) {
            for (TableSchema table : tables) {
                table.upgrade(db, oldVersion, newVersion);
            }
        }
    }

    private static class QueryTarget {
        String tableName;
        SQLiteDatabase database;
        long uid;
        int match;

        QueryTarget() {
            tableName = null;
            database = null;
            uid = 0;
            match = -1;
        }

        private boolean isValid() {
            // A target is usable only when the URI matched one of the two patterns, a table and a
            // database were set and uid is positive. A URI with uid 0 matches a pattern but is
            // still rejected.
            return match >= 0 && tableName != null && database != null && uid > 0;
        }
    }


    private QueryTarget resolveTarget(Uri uri) {
        int matched = uriMatcher.match(uri);
        QueryTarget qt = new QueryTarget();
        qt.match = matched;
        // Unmatched URIs skip the switch, leaving match at -1 and every other field at its
        // default.
        switch (matched) {
            case 0: {
                // The # wildcard requires the first segment to be digits, so for a path like
                // 42/MusicList uid becomes 42. A digit run too long for a long makes parseLong
                // throw NumberFormatException.
                qt.uid = Long.parseLong(uri.getPathSegments().get(0));
                qt.database = getHelper(qt.uid).getReadableDatabase();
                qt.tableName = "MusicList";
                break;
            }
            case 1: {
                qt.uid = Long.parseLong(uri.getPathSegments().get(0));
                qt.database = getHelper(qt.uid).getReadableDatabase();
                qt.tableName = "MusicLocale";
                break;
            }
        }
        return qt;
    }

    static {
        // Codes 0 and 1 registered here are the cases resolveTarget switches on; changing a code
        // on one side requires changing it on the other.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.melvovex.app.manager.music.MusicListProvider",
                "#/MusicList/", 0);
        uriMatcher.addURI("com.melvovex.app.manager.music.MusicListProvider",
                "#/MusicLocale/", 1);
    }
}
