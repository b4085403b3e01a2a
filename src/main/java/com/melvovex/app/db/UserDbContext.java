/*
 * Gives each user a separate database directory under the app's files directory, laid out as
 * files/user/<userId>/<name>. getDatabasePath builds that path and creates the directories and an
 * empty file when they are missing. It falls back to the wrapped context's default path if the
 * files directory is null or the file cannot be created. Both openOrCreateDatabase overrides go
 * through getDatabasePath, so code given this wrapper resolves database names the same way.
 */
package com.melvovex.app.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

/**
 * 继承ContextWrapper，这里最重要的函数就是getDatabasePath，会创建出数据库存放的目录
 * 利用userId来分割数据库存放的目录
 */
public class UserDbContext extends ContextWrapper {

    private Context context;
    private long userId;

    public UserDbContext(Context base, long userId) {
        super(base);
        this.context = base;
        this.userId = userId;
    }

    @Override
    public File getDatabasePath(String name) {
        File storePath = context.getFilesDir();
        // A null files directory skips the per-user layout entirely.
        if (storePath == null) {
            return super.getDatabasePath(name);
        }
        File userFilePath = new File(storePath, "user");
        if (!userFilePath.exists()) {
            userFilePath.mkdirs();
        }

        StringBuffer fileBuffer = new StringBuffer();
        fileBuffer.append(userFilePath.getPath()).append(File.separator)
            .append(userId);
        String parentFilePath = fileBuffer.toString();

        // parentFilePath keeps only the user directory, while fileBuffer grows to the full file
        // path. For example, userId 42 and name chat.db give .../files/user/42/chat.db.
        fileBuffer.append(File.separator).append(name);
        File dataBaseFile = new File(parentFilePath);
        if (!dataBaseFile.exists()) {
            dataBaseFile.mkdirs();
        }

        File file = new File(fileBuffer.toString());
        boolean success = false;
        if (!file.exists()) {
            try {
                // If createNewFile throws, success stays false and the default path is returned
                // below.
                success = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            success = true;
        }

        if (success) {
            return file;
        } else {
            return super.getDatabasePath(name);
        }

    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
        SQLiteDatabase.CursorFactory factory) {
        // The mode flags are not used; the file location always comes from getDatabasePath.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
        SQLiteDatabase.CursorFactory factory,
        DatabaseErrorHandler errorHandler) {
        // Resolves the path the same way as the overload above, passing only the factory on.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

}
