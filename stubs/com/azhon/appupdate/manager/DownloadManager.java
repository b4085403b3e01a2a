// Stand-in for com.azhon.appupdate.manager.DownloadManager of AppUpdate (azhon): downloads a new apk through the configured downloader and opens the installer.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadManager {

    private static DownloadManager manager;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl = "";
    /**
     * This stub has no setApkName, so apkName stays empty and the file name always comes from the
     * URL's last segment (or update.apk), unlike AppUpdate, where the caller sets the apk's name.
     */
    private String apkName = "";
    private String downloadPath;
    /**
     * smallIcon and the version code, name and description below are only stored in this stub and
     * nothing reads them, while AppUpdate uses them for its download notification and its update
     * dialog.
     */
    private int smallIcon;
    private UpdateConfiguration configuration;
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";
    private String apkMD5 = "";
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        File dir = this.context.getExternalCacheDir() != null ? this.context.getExternalCacheDir() : this.context.getCacheDir();
        downloadPath = dir.getAbsolutePath();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager(context);
        }
        return manager;
    }

    /** The instance made by getInstance(Context), or null before that. */
    public static DownloadManager getInstance() {
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public boolean isDownloading() {
        return downloading;
    }

    private String apkFileName() {
        if (apkName != null && !apkName.isEmpty()) {
            return apkName;
        }
        String name = Uri.parse(apkUrl).getLastPathSegment();
        return name != null && name.endsWith(".apk") ? name : "update.apk";
    }

    /** Whether the apk of this url is already downloaded, with the given MD5. */
    public boolean isApkDownloaded(String md5) {
        File apk = new File(downloadPath, apkFileName());
        return apk.exists() && md5 != null && md5.equalsIgnoreCase(fileMd5(apk));
    }

    private static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Starts the download with the configured downloader; its events reach the listeners on the main thread. */
    public void download() {
        if (configuration == null) {
            configuration = new UpdateConfiguration();
        }
        // With no downloader configured this stub returns without downloading, unlike AppUpdate,
        // which falls back to its own HTTP downloader; it also starts at once and never shows the
        // library's update dialog or notification.
        if (configuration.getHttpManager() == null || downloading) {
            return;
        }
        downloading = true;
        configuration.getHttpManager().download(apkUrl, apkFileName(), new OnDownloadListener() {
            @Override
            public void start() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (OnDownloadListener l : configuration.getOnDownloadListeners()) {
                            l.start();
                        }
                    }
                });
            }

            @Override
            public void downloading(final int max, final int progress) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (OnDownloadListener l : configuration.getOnDownloadListeners()) {
                            l.downloading(max, progress);
                        }
                    }
                });
            }

            @Override
            public void done(final File apk) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        for (OnDownloadListener l : configuration.getOnDownloadListeners()) {
                            l.done(apk);
                        }
                        if (configuration.isJumpInstallPage()) {
                            install(apk);
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        for (OnDownloadListener l : configuration.getOnDownloadListeners()) {
                            l.cancel();
                        }
                    }
                });
            }

            @Override
            public void error(final Exception e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        for (OnDownloadListener l : configuration.getOnDownloadListeners()) {
                            l.error(e);
                        }
                    }
                });
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Opens the system installer on the apk, shared through the app's FileProvider (authority: package + ".fileProvider"). */
    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
