/*
 * Opens the greenDAO schema and handles version changes. Upgrades migrate the two listed DAO
 * tables through MigrationHelper and set a static flag while that runs. Downgrades and resetTables
 * drop and recreate every table, losing all rows. Exceptions in those two paths are printed and
 * swallowed.
 */
package com.melvovex.app.manager.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import greendao.DaoMaster;
import greendao.MusicSearchHistoryDBDao;
import greendao.SearchHistoryDBDao;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Static, shared by every helper; other code can read it to see whether a migration is
     * running.
     */
    public static int upgradeState = 1;//0正在升级 1升级完成

    private String databaseName;

    public DatabaseOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory) {
        super(context, databaseName, factory);
        this.databaseName =databaseName;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // An exception from migrate leaves this at 0.
        upgradeState = 0;
        MigrationHelper.DEBUG = true;
        // Only the tables of the two DAO classes passed at the end are migrated; the listener
        // supplies the drop and create steps it runs.
        MigrationHelper.migrate(db,new MigrationHelper.ReCreateAllTableListener(){

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db,ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db,ifExists);
            }
        },MusicSearchHistoryDBDao.class,SearchHistoryDBDao.class);
        upgradeState = 1;
    }

    /**
     * 用户从高版本降级到低版本时回调, 此处清空并重建所有表
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Database database = new StandardDatabase(db);
            // Drop then create with the if-exists flags, so this works whether or not the tables
            // are present.
            DaoMaster.dropAllTables(database, true);
            DaoMaster.createAllTables(database, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetTables() {
        try {
            // A readable database from this helper is normally writable, which the drop and create
            // need.
            Database db = getReadableDb();
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

}
