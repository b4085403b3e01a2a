/*
 * Routes LogUtil output either into ErrorLogReporter's files or to the console, and packages those
 * files for upload. A caller picks one destination by calling installFileLogger or
 * installConsoleLogger. Each of these hands LogUtil a new LogHandler. appendLog writes straight to
 * the reporter. uploadLog runs on ThreadPoolHolder: it zips a note plus every file
 * ErrorLogReporter.getLogFiles returns into a temporary archive, passes the archive to
 * ApiService2, then deletes it.
 */
package com.melvovex.app.arepository.log;

import android.text.TextUtils;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.socket.ThreadPoolHolder;
import com.melvovex.app.lib.core.utils.LogHandler;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogRedirector {

    private static LogRedirector instance;

    private LogRedirector() {
    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static LogRedirector getInstance() {
        if (null == instance) {
            synchronized (LogRedirector.class) {
                if (null == instance) {
                    instance = new LogRedirector();
                }
            }
        }
        return instance;
    }

    public void installFileLogger() {
        LogUtil.setLogHandler(new LogHandler() {
            @Override
            public void onLog(int priority, String tag, String logMessage) {
                // super.onLog runs before the empty check, so the base handler still sees empty
                // messages that are kept out of the files.
                super.onLog(priority, tag, logMessage);
                if (TextUtils.isEmpty(logMessage)) {
                    return;
                }
                // debug, warn and error go to the regular log; assert goes to its own
                switch (priority){
                    // Any other priority value, such as 4, has no case here and is not written to
                    // any file.
                    case 3:
                    case 5:
                    case 6:
                        ErrorLogReporter.getInstance().appendLog(tag,logMessage);
                        break;
                    case 7:
                        ErrorLogReporter.getInstance().appendAssertLog(tag,logMessage);
                }
            }

            @Override
            public boolean isConsoleOutput() {
                return false;
            }
        });
    }

    public void appendLog(String log) {
        ErrorLogReporter.getInstance().appendLog(log);
    }

    /**
     * Zips the error log, with note (the server's request text) as its first entry, and uploads it
     * in the background.
     */
    public void uploadLog(final String note) {
        ThreadPoolHolder.execute(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so that finally can delete the archive whether zipping
                // or the upload succeeded or threw.
                File zip = null;
                try {
                    zip = File.createTempFile("log", ".zip");
                    // Try-with-resources closes the stream before the upload, so the zip's central
                    // directory is written and the file is complete when ApiService2 reads it.
                    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                        out.putNextEntry(new ZipEntry("note.txt"));
                        // String.valueOf turns a null note into the text "null" instead of
                        // throwing.
                        out.write(String.valueOf(note).getBytes(StandardCharsets.UTF_8));
                        out.closeEntry();
                        for (File file : ErrorLogReporter.getInstance().getLogFiles()) {
                            out.putNextEntry(new ZipEntry(file.getName()));
                            // Each log file is read whole into memory. An exception on any one
                            // file skips the upload entirely, and the exception is only logged.
                            out.write(Files.readAllBytes(file.toPath()));
                            out.closeEntry();
                        }
                    }
                    ApiService2.getInstance().uploadLog(zip);
                } catch (Exception e) {
                    LogUtil.error("LogRedirector", "uploadLog", e);
                } finally {
                    if (zip != null) {
                        zip.delete();
                    }
                }
            }
        });
    }

    /**
     * This is the alternative to installFileLogger. Every message, including an empty one, is
     * printed through LogUtil.print, and nothing is written to the reporter files.
     */
    public void installConsoleLogger() {
        LogUtil.setLogHandler(new LogHandler() {
            @Override
            public void onLog(int priority, String tag, String logMessage) {
                super.onLog(priority, tag, logMessage);
                LogUtil.print(tag, logMessage);
            }

            @Override
            public boolean isConsoleOutput() {
                return true;
            }
        });
    }
}
