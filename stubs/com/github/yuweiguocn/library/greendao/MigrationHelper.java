// Stand-in for com.github.yuweiguocn.library.greendao.MigrationHelper of GreenDaoUpgradeHelper (yuweiguocn): upgrades greenDAO tables keeping the rows of the columns that remain.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {

    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";
    private static final String SQLITE_MASTER = "sqlite_master";

    /** Drops and creates all tables of the schema. */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /** Copies each DAO's table aside, re-creates all tables, then copies back the columns both tables have. */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        log("migrate start");
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                String tempTable = config.tablename.concat("_TEMP");
                db.execSQL("DROP TABLE IF EXISTS \"" + tempTable + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempTable + "\" AS SELECT * FROM \"" + config.tablename + "\"");
                log("copied " + config.tablename + " to " + tempTable);
            }
        }
        // A null listener throws here. The library instead takes a null listener and drops and
        // re-creates the tables through each DAO class's own dropTable and createTable methods.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String tempTable = config.tablename.concat("_TEMP");
            if (!tableExists(db, tempTable)) {
                continue;
            }
            List<String> tempColumns = columns(db, tempTable);
            List<String> kept = new ArrayList<>();
            for (String column : config.allColumns) {
                if (tempColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                }
            }
            if (!kept.isEmpty()) {
                String columnList = String.join(",", kept);
                db.execSQL("REPLACE INTO \"" + config.tablename + "\" (" + columnList + ") SELECT " + columnList
                        + " FROM \"" + tempTable + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTable + "\"");
            log("restored " + config.tablename + " columns " + kept);
        }
        log("migrate done");
    }

    private static boolean tableExists(Database db, String tableName) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM (SELECT name FROM " + SQLITE_MASTER
                + " WHERE type = 'table' AND name = ? UNION ALL SELECT name FROM sqlite_temp_master"
                + " WHERE type = 'table' AND name = ?)", new String[]{tableName, tableName})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String tableName) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }

    private static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
