/*
 * Stores analytics events in one SQLite table behind a content provider and drains them on a
 * background thread. resolveTarget maps the single registered URI (match 0) to the table and a
 * database from the lazily created helper; any other URI gives an invalid target, so query and
 * insert return null and delete returns 0. Each insert adds to a pending-write count. When the
 * network is up and either more than 100 writes are pending or more than an hour has passed,
 * insert posts message 0. The handler then reads every row into one newline-separated text block,
 * gzip-compresses it, and deletes all rows if compression produced data. The shared lock keeps
 * inserts and drains from interleaving.
 */
package com.melvovex.app.arepository.analytics;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;

public class AnalyticsProvider extends ContentProvider {

	private static DatabaseHelper dbHelper = null;
	private Handler handler;
	private Object lock = new Object();
	private long lastFlushTime =0;
	private int pendingWrites=0;

	static Uri contentUri() {
		// Uses the same authority as the one registered in uriMatcher, so EventWriter's inserts
		// are meant to resolve to match code 0.
		return Uri.parse("content://com.melvovex.app.manager.analytics.AnalyticsProvider/Analytics");
	}

	private static final UriMatcher uriMatcher;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		int code = 0;
		// code starts at 0, so this path gets 0, the only code resolveTarget accepts.
		uriMatcher.addURI("com.melvovex.app.manager.analytics.AnalyticsProvider", "Analytics/", code++);
	}

	@Override
	public boolean onCreate() {
		HandlerThread handlerThread = new HandlerThread("analytics");
		handlerThread.start();
		// Messages run one at a time on the "analytics" thread, so two drains never overlap.
		handler = new Handler(handlerThread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Holding lock from query to delete stops insert from adding a row in between that
				// would be deleted without being read.
				synchronized (lock) {
					SQLiteDatabase db = getDbHelper().getReadableDatabase();
					int count = 0;
					StringBuilder sb = new StringBuilder(10 * 1024);

					Cursor cursor = null;
					try {
						cursor = db.query(AnalyticsTable.TABLE_NAME,
								new String[]{AnalyticsTable.COLUMN_ID, AnalyticsTable.COLUMN_TYPE, AnalyticsTable.COLUMN_TIME,
										AnalyticsTable.COLUMN_UID, AnalyticsTable.COLUMN_EVENT_ID, AnalyticsTable.COLUMN_EVENT_TYPE,
										AnalyticsTable.COLUMN_EXTRA}, null, null, null, null, null);

						// With zero rows, count stays 0 and both compression and delete are
						// skipped.
						count = cursor.getCount();
						while (cursor.moveToNext()) {
							// A separator goes only before the second and later rows, so two rows
							// give "a\nb" with no trailing newline.
							if (!sb.toString().isEmpty()) {
								sb.append("\n");
							}
							// Projection indexes are 0 id, 1 TYPE, 2 TIME, 3 UID, 4 EVENT_ID, 5
							// EVENT_TYPE, 6 EXTRA, so each line reads TYPE UID TIME EVENT_TYPE
							// EVENT_ID EXTRA; id is left out.
							sb.append(cursor.getString(1)).append(" ");
							sb.append(cursor.getString(3)).append(" ");
							sb.append(cursor.getString(2)).append(" ");
							sb.append(cursor.getString(5)).append(" ");
							sb.append(cursor.getString(4)).append(" ");
							sb.append(cursor.getString(6));
						}

					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}

					// the stored events are cleared once they were compressed successfully
					if(count > 0) {
						byte[] zipData = null;
						try {
							zipData = CommonUtils.gzipCompress(sb.toString().getBytes());
						} catch (Exception e) {
							// If compression throws, zipData stays null and the rows are kept for
							// the next drain.
							AnalyticsTracker.getInstance().reportError(e);
						}

						if (zipData != null) {
							try {
								// A null where-clause removes every row; pendingWrites is reset
								// only if the delete does not throw.
								db.delete(AnalyticsTable.TABLE_NAME, null, null);
								pendingWrites = 0;
							} catch (Exception e) {
							}
						}
					}
				}
			}
		};

		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		QueryTarget queryTarget = resolveTarget(uri);
		if (!queryTarget.isValid()) {
			return null;
		}

		// groupBy, having and limit are null; the caller's selection, arguments and sort order
		// pass through unchanged.
		return queryTarget.database.query(queryTarget.table, projection, selection, selectionArgs, null, null, sortOrder, null);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		synchronized (lock)
		{
			QueryTarget queryTarget = resolveTarget(uri);
			if (!queryTarget.isValid()) {
				return null;
			}
			// replace inserts a new row, or replaces one with the same primary key; EventWriter
			// sets no id, so AUTOINCREMENT assigns one.
			queryTarget.database.replace(queryTarget.table, null, values);
			Context context = getContext();
			ContentResolver resolver = context.getContentResolver();
			resolver.notifyChange(uri, null);
			pendingWrites++;

			// flush when online and either enough events piled up or an hour has passed
			if(NetworkUtils.isNetworkAvailable() &&
				(pendingWrites> 100 || Math.abs(System.currentTimeMillis() - lastFlushTime)> 60*60*1000)  )
			{
				// The time is recorded when the drain is scheduled, not when it finishes.
				lastFlushTime = System.currentTimeMillis();
				// Dropping a queued but unstarted drain keeps at most one waiting.
				handler.removeMessages(0);
				handler.obtainMessage(0).sendToTarget();
			}
			return uri;
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		QueryTarget queryTarget = resolveTarget(uri);
		if (!queryTarget.isValid()) {
			return 0;
		}
		int delCount = queryTarget.database.delete(queryTarget.table, selection, selectionArgs);
		if (delCount > 0) {
			Context context = getContext();
			ContentResolver resolver = context.getContentResolver();
			resolver.notifyChange(uri, null);
		}
		return delCount;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	/**
	 * Defaults of -1 and nulls keep isValid false unless resolveTarget fills every field for match
	 * 0.
	 */
	private static class QueryTarget
	{
		String table = null;
		SQLiteDatabase database = null;
		int match = -1;

		private boolean isValid() {
			return match >= 0 && table != null && database != null;
		}
	}

	/**
	 * The helper is kept in a static field, so every instance of this provider shares one helper.
	 */
	private DatabaseHelper getDbHelper() {
		if (dbHelper == null) {
			synchronized (this) {
				dbHelper = new DatabaseHelper(getContext());
			}
		}
		return dbHelper;
	}

	private QueryTarget resolveTarget(Uri uri) {
		int match = uriMatcher.match(uri);
		QueryTarget target = new QueryTarget();
		target.match = match;
		if (match == 0) {
			target.database = getDbHelper().getReadableDatabase();
			target.table = AnalyticsTable.TABLE_NAME;
		}
		return target;
	}

	/**
	 * Creates each listed table on first open of the database and forwards version changes to each
	 * table.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {

		private TableDefinition[] tables;

		public DatabaseHelper(Context context) {
			super(context, AnalyticsTable.NAME, null, AnalyticsTable.VERSION);
			tables = new TableDefinition[]{
					new AnalyticsTable()
			};
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			for (TableDefinition table : tables) {
				table.create(db);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			for (TableDefinition table : tables) {
				table.upgrade(db, oldVersion, newVersion);
			}
		}
	}

	private interface TableDefinition {
		void create(SQLiteDatabase db);
		void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

	static class AnalyticsTable implements TableDefinition {

		final static String NAME = "analytics.db";
		final static String TABLE_NAME = "Analytics";
		final static int VERSION = 1;

		final static String COLUMN_ID = "id";
		public static final String COLUMN_TYPE = "TYPE";
		public static final String COLUMN_TIME = "TIME";
		public static final String COLUMN_UID = "UID";
		public static final String COLUMN_EVENT_ID = "EVENT_ID";
		public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
		public static final String COLUMN_EXTRA = "EXTRA";

		/**
		 * Every column except EXTRA is NOT NULL; EventWriter supplies all of them.
		 */
		private String createSql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
				+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ COLUMN_TYPE + " INTEGER NOT NULL ,"
				+ COLUMN_TIME + " INTEGER NOT NULL ,"
				+ COLUMN_UID + " INTEGER NOT NULL ,"
				+ COLUMN_EVENT_ID + " TEXT NOT NULL ,"
				+ COLUMN_EVENT_TYPE + " INTEGER NOT NULL ,"
				+ COLUMN_EXTRA  + " TEXT"
				+ ");";

		@Override
		public void create(SQLiteDatabase db) {
			db.execSQL(createSql);
		}

		@Override
		public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
