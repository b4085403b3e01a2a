/*
 * Serves a per-user red_dot SQLite table through a ContentProvider. routeUri matches the URI,
 * reads the user id from its first path segment and fetches that user's cached database helper.
 * Every CRUD method acts only when the route is ready and otherwise returns null or 0. Writes
 * notify observers of the exact URI they were given. Helpers are created lazily per user and kept
 * in entryCache under the provider's own lock, the same lock that bulkInsert holds.
 */
package com.melvovex.app.ui.main.community

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import com.melvovex.app.db.UserDbContext

class HyCommunityRedDotProvider : ContentProvider() {

    companion object {
        /**
         * Lives in the companion, so one matcher is shared by all instances, and each constructed
         * provider adds its URI pattern to it again.
         */
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        private val redDotCode = 0
    }

    init {
        /**
         * user id
         */
        uriMatcher.addURI("com.melvovex.app.manager.trend.MomentRedDotProvider", "#/red_dot/", redDotCode)
    }

    override fun onCreate(): Boolean {
        return false
    }

    override fun query(uri: Uri, strings: Array<String>?,
                       s: String?, strings1: Array<String>?, s1: String?): Cursor? {
        val route = this.routeUri(uri)
        return if (route.isReady()) {
            // No groupBy, having or limit are passed; only the projection, selection, selection
            // args and sort order come from the caller.
            route.database!!.query(route.tableName, strings, s, strings1, null, null, s1, null)
        } else null
    }

    override fun update(uri: Uri, contentValues: ContentValues?, s: String?, strings: Array<String>?): Int {
        val route = this.routeUri(uri)
        if (route.isReady()) {
            val result = route.database!!.update(route.tableName, contentValues, s, strings)
            // Observers are notified only when at least one row changed; zero matches return 0
            // silently.
            if (result > 0) {
                //通知订阅uri的监听;
                context!!.contentResolver.notifyChange(uri, null)
                return result
            }
        }
        return 0
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String>?): Int {
        val route = this.routeUri(uri)
        if (route.isReady()) {
            val result = route.database!!.delete(route.tableName, s, strings)
            if (result > 0) {
                //通知订阅uri的监听;
                context!!.contentResolver.notifyChange(uri, null)
                return result
            }
        }
        return 0
    }

    /**
     * Locks on the provider instance, the same monitor getHelper uses, so bulk inserts run one at
     * a time.
     */
    @Synchronized
    override fun bulkInsert(uri: Uri, contentValuesArray: Array<ContentValues>): Int {
        val route = this.routeUri(uri)
        if (route.isReady()) {
            route.database!!.beginTransaction()
            try {
                route.database!!.setTransactionSuccessful()
                for (values in contentValuesArray) {
                    // replace overwrites any existing row with the same ID primary key instead of
                    // failing on the duplicate.
                    route.database!!.replace(route.tableName, null, values)
                }
            } finally {
                route.database!!.endTransaction()
            }
            //通知订阅uri的监听;
            context!!.contentResolver.notifyChange(uri, null)
            // The count returned is the size of the input array, not a tally of rows actually
            // written.
            return contentValuesArray.size
        }
        return 0
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        val route = this.routeUri(uri)
        if (route.isReady()) {
            // Because this uses replace, inserting a row whose ID already exists overwrites that
            // row. The caller gets back the same URI it passed in, not a row URI.
            route.database!!.replace(route.tableName, null, contentValues)
            //通知订阅uri的监听;
            context!!.contentResolver.notifyChange(uri, null)
            return uri
        }
        return null
    }

    override fun getType(uri: Uri): String? {
        TODO("not implemented")
    }


    private fun routeUri(uri: Uri): DatabaseRoute {
        val match = HyCommunityRedDotProvider.uriMatcher.match(uri)
        val route = DatabaseRoute()
        route.match = match
        when (match) {
            redDotCode -> {
                // The # pattern guarantees this segment is digits. The user id chooses which
                // helper, and so which database, serves the request.
                route.userId = java.lang.Long.parseLong(uri.pathSegments[0])
                route.database = getHelper(route.userId).readableDatabase
                route.tableName = "red_dot"
            }

            else -> {
            }
        }
        // For an unmatched URI the route keeps match -1 and no database, so isReady is false and
        // callers return null or 0.
        return route
    }

    /**
     * Keyed by user id. Entries are added but never removed, so each user's helper lives as long
     * as the provider.
     */
    private val entryCache = androidx.collection.LongSparseArray<UserDbHelper>()

    private fun getHelper(userId: Long): UserDbHelper {
        var userDbHelper: UserDbHelper? = null
        // Holding the lock across the lookup and the put keeps two threads from creating separate
        // helpers for the same user.
        synchronized(this) {
            userDbHelper = entryCache.get(userId)
            if (null == userDbHelper) {
                userDbHelper = UserDbHelper(context!!, userId)
                entryCache.put(userId, userDbHelper!!)
            }
            return userDbHelper!!
        }
    }

    /**
     * Each user gets a database file named red_dot.db at version 1, opened through a UserDbContext
     * built from that user's id.
     */
    private inner class UserDbHelper(context: Context, userId: Long) :
            SQLiteOpenHelper(UserDbContext(context, userId), "red_dot.db", null, 1) {
        private val schemas: Array<TableSchema> = arrayOf(RedDotTable())

        /**
         * The helper delegates to every schema in order, so adding a table means adding its
         * TableSchema to schemas.
         */
        override fun onCreate(db: SQLiteDatabase) {
            for (table in schemas) {
                table.createTable(db)
            }
        }
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            for (table in schemas) {
                table.upgradeTable(db, oldVersion, newVersion)
            }
        }


    }

    interface TableSchema {
        fun createTable(db: SQLiteDatabase)

        fun upgradeTable(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }

    class RedDotTable : TableSchema {

        /**
         * These names are shared with RedDotRepository, which uses them as ContentValues keys and
         * in query projections.
         */
        companion object ColumnNames {
            val idColumn = "ID"
            val messageTypeColumn = "MESSAGE_TYPE"
            val countColumn = "COUNT"
            val descrColumn = "DESCR"
            val statusColumn = "STATUS"
        }

        /**
         * ID is a TEXT primary key, which is the key replace uses to overwrite rows.
         */
        private val createSql = "CREATE TABLE IF NOT EXISTS red_dot (" +
                idColumn + " TEXT PRIMARY KEY NOT NULL," +
                messageTypeColumn + " INTEGER ," +
                countColumn + " INTEGER ," +
                descrColumn + " TEXT ," +
                statusColumn + " INTEGER);"


        override fun createTable(db: SQLiteDatabase) {
            db.execSQL(createSql)
        }

        override fun upgradeTable(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private class DatabaseRoute {
        var tableName: String? = null
        var database: SQLiteDatabase? = null
        var userId: Long = 0
        var match = -1

        fun isReady(): Boolean {
            // Besides a match, a table and a database, the user id must be positive, so a URI with
            // user id 0 is rejected.
            return this.match >= 0 && this.tableName != null && this.database != null && this.userId > 0
        }
    }
}
