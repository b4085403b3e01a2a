/*
 * Redirects database files into files/user/<user dir>/<name>, where the user dir comes from the
 * logged-in uid or is "default", fixed when the context is built. When the target file is missing
 * it is created empty and, if user info is present, the database at the standard location is
 * copied into it and then deleted. Both openOrCreateDatabase overrides resolve their path through
 * this lookup, so every database opened via this context goes to the per-user directory. If the
 * file cannot be created the standard path is used instead.
 */
package com.melvovex.app.manager.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.melvovex.app.manager.LoginManager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/*用户数据库目录设置*/

public class UserDatabaseContext extends ContextWrapper {
    private Context context;
    /**
     * Resolved once, so a login change takes effect only with a new context instance.
     */
    private String userDirName;

    public UserDatabaseContext(Context base) {
        super(base);
        this.context = base;
        userDirName = resolveUserDirName();
    }

    /**
     * Example: logged in with uid 42 gives "42"; logged out or uid 0 gives "default".
     */
    private String resolveUserDirName() {
        if (LoginManager2.getInstance().isLoggedIn()) {
            long uid = LoginManager2.getInstance().getUid();
            if (uid != 0) {
                return String.valueOf(uid);
            }
        }
        return "default";
    }

    @Override
    public File getDatabasePath(String name) {
        File userPath;
        File path;
        File dbPath;
        // 这里更改父路径
        if ((path = context.getFilesDir()) != null) {
            // 创建父路徑
            if (!(userPath = new File(path, "user")).exists()) {
                userPath.mkdirs();
            }

            // 对传过来的名进一步处理
            StringBuffer tmpPathName = new StringBuffer();
            // tmpPath is the user directory, and the database name is then appended, e.g.
            // files/user/42 and files/user/42/hey.db.
            tmpPathName.append(userPath.getPath()).append(File.separator).append(userDirName);
            String tmpPath = tmpPathName.toString();
            tmpPathName.append(File.separator).append(name);
            // 判断当前新目录是否存在[创建新目录]
            dbPath = new File(tmpPath);
            if (!dbPath.exists()) {
                dbPath.mkdirs();
            }
            // 判断数据库文件是否存在[创建数据库文件]
            dbPath = new File(tmpPathName.toString());
            boolean success = false;
            if (!dbPath.exists()) {
                try {
                    // The empty file is created first because copyFile returns early unless the
                    // target exists.
                    success = dbPath.createNewFile();
                    if (LoginManager2.UserInfoWrapper.getUserInfo() != null){
                        //复制db文件
                        copyFile(context.getDatabasePath(name),dbPath);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                success = true;
            }
            // success is false only when createNewFile returned false or threw; that case falls
            // back to the standard path.
            return success ? dbPath : super.getDatabasePath(name);
        }

        return super.getDatabasePath(name);
    }

    /**
     * 复制db文件, 完成后删除源文件
     *
     * @param sourceFile sourceFile:被复制的文件
     * @param targetFile targetFile:被复制到的目标文件
     */
    private void copyFile(File sourceFile, File targetFile) {
        // Both files must already exist; otherwise nothing is copied or deleted.
        if (sourceFile == null || targetFile == null || !sourceFile.exists()|| !targetFile.exists()) {
            return;
        }

        FileInputStream inStream = null;
        FileChannel inChannel = null;
        FileOutputStream outStream = null;
        FileChannel outChannel = null;
        try {
            inStream = new FileInputStream(sourceFile);
            inChannel = inStream.getChannel();
            outStream = new FileOutputStream(targetFile);
            outChannel = outStream.getChannel();
            // Copies the whole source from offset 0 in one channel transfer.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
                // The source is deleted once the channels are closed, whether or not the transfer
                // threw.
                sourceFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // mode is not passed on; the file is opened from the per-user path resolved above.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // Neither mode nor errorHandler is passed on to the open call.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
