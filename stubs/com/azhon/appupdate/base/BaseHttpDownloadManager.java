// Stand-in for com.azhon.appupdate.base.BaseHttpDownloadManager of AppUpdate (azhon): downloads the apk and reports to a listener.
package com.azhon.appupdate.base;

import com.azhon.appupdate.listener.OnDownloadListener;

public abstract class BaseHttpDownloadManager {

    public abstract void download(String apkUrl, String apkName, OnDownloadListener listener);

    public void cancel() {
    }
}
