/*
 * Keeps local copies of remote resources in the app cache directory, each stored under the MD5
 * hash of its URL. refresh fetches a JSON resource listing on an IO thread and saves the HTML page
 * links into preferences. It collects the other URLs and queues download tasks for those whose
 * hashed name is not yet in the cache directory, then asks the download manager on the main thread
 * to start the next task. getCachedPath uses the same naming for lookups and starts a download
 * when the file is missing.
 */
package com.melvovex.app.manager.cache;

import android.text.TextUtils;
import android.util.Log;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.proto.RetGetRes;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.AssetFileTimes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileCacheManager {
    private static FileCacheManager instance;
    private FileCacheManager()
    {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static FileCacheManager getInstance()
    {
        if(instance == null)
            instance = new FileCacheManager();
        return instance;
    }

    /**
     * Work runs asynchronously, so this returns before the listing is fetched or any download
     * starts.
     */
    public void refresh()
    {
        downloadFiles(AppEnv.getCachePath());
    }

    private void downloadFiles(String cachePath)
    {
        // A null cache path ends the sync without fetching the listing.
        if(cachePath == null)
            return ;
        Observable.just(cachePath).subscribeOn(Schedulers.io()).map(new Function<String, List<DownloadManager.DownloadTask>>() {
            @Override
            public List<DownloadManager.DownloadTask> apply(String cachePath) throws Exception {
                RetGetRes retGetRes = ActivityApi.getInstance().getRes();
                // When the response or its data is empty, map returns null, which RxJava 2 turns
                // into an error, so the stream ends in the empty onError and onNext is never
                // called.
                if (retGetRes == null || TextUtils.isEmpty(retGetRes.data)){
                    return null;
                }

                // Cleared before parsing, so a listing without an exchange_mall entry leaves this
                // link empty rather than keeping the previous one.
                AppPreferences.getInstance().setExchangeMallUrl("");
                Log.i("TAG", "retGetRes data =  " +retGetRes.data);

                JSONObject jsonObject;
                List<String> urls = new ArrayList<>();
                try {
                    // The data is an object whose keys each map to an array of objects. Under html
                    // each element has a name and a link; under any other key each element adds
                    // its url field, and optString gives an empty string when url is absent.
                    jsonObject = new JSONObject(retGetRes.data);
                    JSONArray jsonName = jsonObject.names();
                    for (int i = 0; i < jsonName.length(); i++ ){
                        String name = jsonName.getString(i);
                        JSONArray dataArray = jsonObject.getJSONArray(name);
                        if(name.equals("html")){
                            JSONObject jsonDetail;
                            // The whole html array is stored as JSON text; only the exchange_mall
                            // and blackcoin_bill links are also stored on their own.
                            AppPreferences.getInstance().setHtmlUrl(dataArray.toString());
                            for (int j = 0; j <dataArray.length(); j ++){
                                jsonDetail = dataArray.getJSONObject(j);
                                String link = jsonDetail.optString("link");
                                String htmlName = jsonDetail.optString("name");
                                if(htmlName.equals("exchange_mall")){
                                    AppPreferences.getInstance().setExchangeMallUrl(link);
                                }
                                if(htmlName.equals("blackcoin_bill")){
                                    AppPreferences.getInstance().setBlackBillUrl(link);
                                }
                            }
                        }else {
                            JSONObject urlJson;
                            for (int j = 0; j < dataArray.length(); j ++){
                                urlJson = dataArray.getJSONObject(j);
                                String url = urlJson.optString("url");
                                urls.add(url);
                            }
                        }
                    }
                    LogUtil.debug("FileCacheManager" , "jsonName ：" + jsonName);
                } catch (Exception e) {
                    // A parse error stops the loop but keeps the URLs already collected, so a
                    // partly valid listing still leads to downloads.
                    LogUtil.debug("FileCacheManager" , "e:" + e.getLocalizedMessage());
                }
                LogUtil.debug("FileCacheManager" , "urls ：" + urls.toString());
                if (urls.isEmpty()) {
                    return null;
                }
                List<DownloadManager.DownloadTask> tasks = new ArrayList<>();
                // A URL is skipped when its MD5 equals one of these file names, for example one
                // fetched by an earlier refresh or by getCachedPath.
                List<String> existFiles = AssetFileTimes.listFileNames(cachePath);
                for(String url : urls)
                {
                    String urlMD5 = CommonUtils.md5String(url);
                    String cachedPath = AppEnv.getCachePath() + File.separator + urlMD5;
                    LogUtil.debug("FileCacheManager", "urlMd5:"+ urlMD5+",  localPath:"+cachedPath);
                    boolean needDownload = true;
                    for(String existFile : existFiles)
                    {
                        if (urlMD5.equals(existFile))
                        {
                            needDownload = false;
                        }
                    }
                    if (needDownload == false) {
                        continue;
                    }
                    LogUtil.debug("FileCacheManager", "url:"+url + "  localPath:" + cachedPath);
                    DownloadManager.DownloadTask task = DownloadManager.getInstance().createTask(url, new File(cachedPath));
                    tasks.add(task);
                }
                // Tasks are only queued here; the scheduleNext call in onNext on the main thread
                // starts them, and an empty list skips that call.
                DownloadManager.getInstance().enqueueAll(tasks);
                return tasks;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DownloadManager.DownloadTask>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<DownloadManager.DownloadTask> downloadTasks) {
                if (!downloadTasks.isEmpty()) DownloadManager.getInstance().scheduleNext();
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * get cached file
     * @param url remote file url
     * @return the local path, or null if no such file; its download is then started
     */
    public String getCachedPath(String url)
    {
        String md5url = CommonUtils.md5String(url);
        String cachedPath = AppEnv.getCachePath() + File.separator + md5url;
        File f = new File(cachedPath);
        // A missing path, or a directory with that name, counts as a miss: the download is queued
        // with callbacks that do nothing, and callers get null until a later call finds the
        // finished file.
        if(!f.exists() || !f.isFile())
        {
            DownloadManager.getInstance().enqueue(url, cachedPath, new DownloadManager.IDownload() {
                @Override
                public void onProgress(String url, float progress) {

                }

                @Override
                public void onStatus(String url, int status) {

                }
            });
            return null;
        }
        return cachedPath;
    }
}
