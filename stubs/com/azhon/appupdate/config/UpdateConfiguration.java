// Stand-in for com.azhon.appupdate.config.UpdateConfiguration of AppUpdate (azhon): how an update download runs.
package com.azhon.appupdate.config;

import com.azhon.appupdate.base.BaseHttpDownloadManager;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfiguration {

    /**
     * The log, notification, forced-upgrade and background-toast flags are only stored in this
     * stub and nothing reads them, unlike AppUpdate, which shows a download notification when
     * showNotification is on.
     */
    private boolean enableLog = true;
    private BaseHttpDownloadManager httpManager;
    private boolean jumpInstallPage = true;
    private boolean showNotification = true;
    private boolean forcedUpgrade = false;
    private boolean showBgdToast = true;
    private final List<OnDownloadListener> onDownloadListeners = new ArrayList<>();

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setHttpManager(BaseHttpDownloadManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public BaseHttpDownloadManager getHttpManager() {
        return httpManager;
    }

    /** Whether the installer opens when the download is done. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        onDownloadListeners.add(listener);
        return this;
    }

    public List<OnDownloadListener> getOnDownloadListeners() {
        return onDownloadListeners;
    }
}
