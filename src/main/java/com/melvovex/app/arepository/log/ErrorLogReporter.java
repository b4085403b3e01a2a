package com.melvovex.app.arepository.log;

import android.content.Context;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.socket.ThreadPoolHolder;
import com.melvovex.app.lib.application.HyApplicationProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's error log: lines from LogRedirector's file logger (app.log, assert lines in
 * assert.log, under files/log), and error reports (network, socket, voice, memory), which are
 * written there and sent to the server as an app log record.
 */
public class ErrorLogReporter {
    /** A log file is started afresh once it grows past this size. */
    private static final long MAX_LOG_SIZE = 512 * 1024;

    private static volatile ErrorLogReporter instance;

    /** One writer thread keeps the lines in order. */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private ErrorLogReporter() {
    }

    public static ErrorLogReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorLogReporter.class) {
                if (instance == null) {
                    instance = new ErrorLogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Records an error: source 1 = TCP, 2 = HTTP/app; cmd the request (may be empty); type the
     * kind of error; title and detail describe it.
     */
    public void report(int source, String cmd, int type, String title, String detail) {
        final String log = "[" + source + "-" + type + "] " + cmd + " " + title + ": " + detail;
        appendLog("ErrorReport", log);
        final String logExt = source + "-" + type;
        ThreadPoolHolder.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ActivityApi.getInstance().recordAppLog(log, logExt);
                } catch (Throwable e) {
                    // the report stays in the local log
                }
            }
        });
    }

    public void appendLog(String log) {
        write(logFile("app.log"), log);
    }

    public void appendLog(String tag, String log) {
        write(logFile("app.log"), tag + ": " + log);
    }

    public void appendAssertLog(String tag, String log) {
        write(logFile("assert.log"), tag + ": " + log);
    }

    /**
     * Waits until every line queued before this call is in its file.
     */
    public void flush() throws Exception {
        writer.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
    }

    /**
     * The text of the error log (assert lines first), or "" when nothing was written yet.
     */
    public String readLog() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (File file : getLogFiles()) {
            sb.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /**
     * The log files that exist now.
     */
    public List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        for (String name : new String[]{"assert.log", "app.log"}) {
            File file = logFile(name);
            if (file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    private File logFile(String name) {
        Context context = HyApplicationProxy.getInstance().getApplicationContext();
        return new File(new File(context.getFilesDir(), "log"), name);
    }

    private void write(final File file, String log) {
        final String line = timeFormat.format(new Date()) + " " + log + "\n";
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    file.getParentFile().mkdirs();
                    boolean append = file.length() < MAX_LOG_SIZE;
                    try (Writer out = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
                        out.write(line);
                    }
                } catch (IOException e) {
                    // nothing to do: the line is lost
                }
            }
        });
    }
}
