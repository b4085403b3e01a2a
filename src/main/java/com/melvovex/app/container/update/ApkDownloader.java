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

public class ApkDownloader extends com.azhon.appupdate.a.a {

    private final OkHttpClient httpClient;
    private com.azhon.appupdate.b.a listener;

    private String downloadUrl;

    private String saveDir;

    private String fileName;

    private boolean cancelled = false;

    public ApkDownloader(String saveDir){
        this.saveDir = saveDir;
        this.httpClient = new OkHttpClient();
    }

    @Override
    public void a(String downloadUrl, String fileName, com.azhon.appupdate.b.a callback) {
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.listener = callback;
        startDownload();
    }

    private void startDownload(){
        listener.a();
        Request request = new Request.Builder().url(downloadUrl).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.a(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                if (com.azhon.appupdate.d.c.b(saveDir, fileName)) {
                    com.azhon.appupdate.d.c.c(saveDir, fileName);
                }
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = com.azhon.appupdate.d.c.a(saveDir, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1 && !cancelled) {
                        fos.write(buf, 0, len);
                        sum += len;
                        listener.a((int)total, (int)sum);
                    }
                    fos.flush();
                    if (cancelled) {
                        cancelled = false;
                        com.azhon.appupdate.d.d.b("HeyDownloadManager", "fullDownload: 取消了下载");
                        listener.cancel();
                    } else {
                        listener.a(file);
                    }
                    fos.close();
                    is.close();
                    // 下载完成
                    listener.a(file);
                } catch (Exception e) {
                    listener.a(e);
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
