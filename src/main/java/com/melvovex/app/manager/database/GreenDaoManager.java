/*
 * Holds one helper, DaoMaster and DaoSession in static fields, built lazily on the "hey.db" file
 * through a per-user database context. getDaoSession builds the master first if needed. release
 * nulls every field, so the next call rebuilds them against the user directory current at that
 * time.
 */
package com.melvovex.app.manager.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import greendao.DaoMaster;
import greendao.DaoSession;

public class GreenDaoManager {

    private static GreenDaoManager instance;
    private static DatabaseOpenHelper helper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }

        }

        return instance;
    }

    private GreenDaoManager() {

    }

    /**
     * Needs getDaoMaster or getDaoSession to have run first; before that, or after release, helper
     * is null.
     */
    public static SQLiteDatabase getWritableDb() {
        return helper.getWritableDatabase();
    }

    public DaoMaster getDaoMaster(Context context) {
        // Not locked itself; when reached from getDaoSession it runs under the class lock.
        if (daoMaster == null) {
            helper = new DatabaseOpenHelper(new UserDatabaseContext(context), "hey.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }


    public DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (GreenDaoManager.class) {
                if (daoSession == null) {
                    if (daoMaster == null) {
                        getDaoMaster(context);
                    }
                    // Double-checked under the class lock, so concurrent first calls share one
                    // session.
                    daoSession = daoMaster.newSession();
                }
            }
        }
        return daoSession;
    }

    /**
     * 释放资源
     */
    public void release() {
        instance = null;
        daoMaster = null;
        daoSession = null;
        helper = null;
    }
}
