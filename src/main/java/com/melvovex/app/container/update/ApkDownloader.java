/*
 * Downloads an APK over HTTP for the appupdate DownloadManager, which calls download with the URL,
 * file name and a listener. download stores these in fields, then startDownload enqueues an OkHttp
 * call whose callback reads those fields when it runs. The body is streamed into saveDir while the
 * listener receives start, one downloading call per chunk, then done, cancel or error. Every
 * callback after start runs on OkHttp's background thread.
 */
package com.melvovex.app.container.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkDownloader extends com.azhon.appupdate.base.BaseHttpDownloadManager {

    private final OkHttpClient httpClient;
    private com.azhon.appupdate.listener.OnDownloadListener listener;

    private String downloadUrl;

    private String saveDir;

    private String fileName;

    /**
     * Checked after each chunk. It is cleared once a cancel has been reported, so the next
     * download starts uncancelled.
     */
    private boolean cancelled = false;

    public ApkDownloader(String saveDir){
        this.saveDir = saveDir;
        this.httpClient = new OkHttpClient();
    }

    @Override
    public void download(String downloadUrl, String fileName, com.azhon.appupdate.listener.OnDownloadListener callback) {
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.listener = callback;
        startDownload();
    }

    private void startDownload(){
        listener.start();
        Request request = new Request.Builder().url(downloadUrl).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A request that fails before any response touches no file and only reports error.
                listener.error(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // Any earlier file with the same name is removed before createFile makes the
                // target.
                if (com.azhon.appupdate.utils.FileUtil.fileExists(saveDir, fileName)) {
                    com.azhon.appupdate.utils.FileUtil.delete(saveDir, fileName);
                }
                try {
                    is = response.body().byteStream();
                    // OkHttp gives -1 when the length is unknown, and that value reaches the
                    // listener as the total.
                    long total = response.body().contentLength();
                    File file = com.azhon.appupdate.utils.FileUtil.createFile(saveDir, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Each read returns at most 2048 bytes, so a 5000-byte body gives at least
                    // three downloading calls, the last with a sum of 5000.
                    while ((len = is.read(buf)) != -1 && !cancelled) {
                        fos.write(buf, 0, len);
                        sum += len;
                        listener.downloading((int)total, (int)sum);
                    }
                    fos.flush();
                    // A cancelled download leaves the partial file on disk and reports cancel
                    // instead of done.
                    if (cancelled) {
                        cancelled = false;
                        com.azhon.appupdate.utils.LogUtil.e("HeyDownloadManager", "fullDownload: 取消了下载");
                        listener.cancel();
                    } else {
                        listener.done(file);
                    }
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Failures while creating the file, reading or writing are reported here, and
                    // done is not called for them.
                    listener.error(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
