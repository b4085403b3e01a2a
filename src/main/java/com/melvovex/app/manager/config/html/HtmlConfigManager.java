package com.melvovex.app.manager.config.html;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.DownloadManager;
import com.melvovex.app.util.AssetFileTimes;
import com.melvovex.app.util.UrlUtils;
import com.keyboard.userdef.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地html配置文件管理器
 */
public class HtmlConfigManager {

    private static HtmlConfigManager instance = null;
    /**
     * Root for every unpacked bundle: filesDir/h5, fixed in the constructor.
     */
    private String baseDir;
    /**
     * Keyed by HtmlConfig.getUrl; replaced whole by loadLocalConfigs and extended by
     * loadBundledConfig, both on the main thread.
     */
    private Map<String, HtmlConfig> configs = new HashMap<>();
    private Gson gson = new Gson();

    private HtmlConfigManager() {
        this.baseDir = HyApplicationProxy.getInstance().getApplicationContext().getFilesDir().getAbsolutePath()
                + File.separator + "h5";
        loadLocalConfigs();
    }

    public static HtmlConfigManager getInstance() {
        if (instance == null) {
            synchronized (HtmlConfigManager.class) {
                if (instance == null) {
                    instance = new HtmlConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Lookup is by exact string, so the same page with a different query string does not match a
     * stored key.
     */
    public HtmlConfig getConfig(String baseUrl) {
        if (this.configs != null) {
            return this.configs.get(baseUrl);
        }
        return null;
    }

    public void loadLocalConfigs() {
        Observable.just(baseDir)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Map<String, HtmlConfig>>() {
                    @Override
                    public Map<String, HtmlConfig> apply(String s) throws Exception {
                        // Workers in this class lock on the class object, so a folder scan never
                        // overlaps a bundled install that is writing files.
                        synchronized (HtmlConfigManager.class) {
                            Map<String, HtmlConfig> configs = new HashMap<String, HtmlConfig>();
                            File file = new File(s);
                            File[] files = file.listFiles();
                            // A missing h5 folder gives null here, and the empty map then replaces
                            // whatever the field held.
                            if (files == null) return configs;
                            for (File f : files) {
                                if (f.exists() && f.isDirectory()) {
                                    File config = new File(f + File.separator + "config.txt");
                                    if (config.exists() && config.isFile()) {
                                        String content = AssetFileTimes.readFile(config.getAbsolutePath());
                                        HtmlConfig htmlConfig = gson.fromJson(content, HtmlConfig.class);
                                        // Malformed JSON throws, which skips the map replacement
                                        // and loadBundledConfig and only logs the error.
                                        configs.put(htmlConfig.getUrl(), htmlConfig);
                                    }
                                }
                            }
                            return configs;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, HtmlConfig>>() {
                    @Override
                    public void accept(Map<String, HtmlConfig> configs) throws Exception {
                        HtmlConfigManager.this.configs = configs;
                        // Runs after the map is set, so isUpdateNeeded compares against the
                        // versions just read from disk.
                        loadBundledConfig();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("HtmlConfigManager", "initLocalHtmlConfig", throwable);
                    }
                });
    }

    public void loadBundledConfig() {
        Observable
                .just(baseDir)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Map<String, HtmlConfig>>() {
                    @Override
                    public Map<String, HtmlConfig> apply(final String baseDir) throws Exception {
                        synchronized (HtmlConfigManager.class) {
                            String birthdayUrl = NetworkClient.getBirthdayPartyUrl();
                            final List<HtmlConfig> bundledConfig = new ArrayList<>();
                            // The bundled version is fixed at 1: a stored config at version 1 or
                            // higher skips the download, and no stored config triggers it.
                            bundledConfig.add(new HtmlConfig(birthdayUrl, NetworkClient.getBirthdayPartyZipUrl(), 1));
                            Map<String, HtmlConfig> configs = new HashMap<>();
                            for (HtmlConfig config : bundledConfig) {
                                if (isUpdateNeeded(config)) {

                                    String url = config.getZipUrl();

                                    String fileName = UrlUtils.getFileName(url, "zip");
                                    String localZipPath = baseDir + File.separator + fileName;
                                    File localZip = new File(localZipPath);
                                    File zipFile = DownloadManager.getInstance().downloadFile(localZip, url);
                                    // The folder is named from the page URL rather than the zip
                                    // URL, so findLocalDir and getLocalUrl can find it from the
                                    // page address.
                                    String unzipDir = HtmlConfigManager.this.baseDir + File.separator + getMd5Dir(config.getUrl());
                                    FileUtils.unzip(new FileInputStream(zipFile), unzipDir);

                                    // Writing config.txt after unzipping lets the next
                                    // loadLocalConfigs read this version back and skip a repeat
                                    // download.
                                    String toJson = HtmlConfigManager.this.gson.toJson(config);
                                    AssetFileTimes.writeFile(unzipDir + File.separator +
                                            "config.txt", toJson);
                                    configs.put(config.getUrl(), config);

                                }
                                // The loop ends after its first entry, whether or not that entry
                                // was installed.
                                break;
                            }
                            return configs;
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, HtmlConfig>>() {
                    @Override
                    public void accept(final Map<String, HtmlConfig> bundledConfigs) throws Exception {
                        if (bundledConfigs != null && !bundledConfigs.isEmpty()) {
                            HtmlConfigManager.this.configs.putAll(bundledConfigs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("HtmlConfigManager", "getHtmlConfig", throwable);
                    }
                });
    }

    /**
     * True when no config is mapped for the URL, or when the candidate's version is strictly
     * greater than the mapped one.
     */
    private boolean isUpdateNeeded(HtmlConfig bundleConfig) {
        final HtmlConfig config = getConfig(bundleConfig.getUrl());
        if (config != null) {
            int localVersion = config.getVersion();
            return bundleConfig.getVersion() > localVersion;
        } else {
            return true;
        }
    }

    /**
     * Example: "..._hver=3" with a mapped version of 1 runs loadBundledConfig, and so does a URL
     * with no mapped config; a non-numeric _hver throws and only its stack trace is printed.
     */
    public void checkHtmlVersion(String url) {
        if (url.contains("_hver")) {
            try {
                Map<String, String> queryParams = UrlUtils.parseParams(url);
                HtmlConfig config = getConfig(url);
                if (config != null) {
                    int localVersion = config.getVersion();
                    int hver2 = Integer.valueOf(queryParams.get("_hver"));
                    if (hver2 > localVersion) {
                        loadBundledConfig();
                    }
                } else {
                    loadBundledConfig();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getLocalUrl(String url) {
        try {
            URL urlObj = new URL(url);

            String path = urlObj.getPath();
            String query = urlObj.getQuery();

            String html = "index.html";
            if (path.contains(".html")) {
                html = path.substring(path.lastIndexOf("/") + 1);
            }

            String dir = findLocalDir(url);
            if (!TextUtils.isEmpty(dir)) {
                return "file://" + dir + "/" + html + "?" + query;
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the authority, so a port is included, and cuts the path at its last "/" only when it
     * contains ".html"; a malformed URL throws a RuntimeException instead of returning.
     */
    private String getMd5Dir(String url) {
        try {
            URL urlObj = new URL(url);
            String host = urlObj.getAuthority();
            String path = urlObj.getPath();
            if (path.contains(".html")) {
                path = path.substring(0, path.lastIndexOf("/"));
            }
            return CommonUtils.md5String(host + path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        throw new RuntimeException("getMd5ZipDir MalformedURLException");
    }

    /**
     * Returns the folder only if it exists on disk; it does not check for config.txt or index.html
     * inside it.
     */
    private String findLocalDir(String url) {
        String md5 = getMd5Dir(url);
        String dir = baseDir + File.separator + md5;
        if (new File(dir).exists()) {
            return dir;
        }
        return null;
    }
}
