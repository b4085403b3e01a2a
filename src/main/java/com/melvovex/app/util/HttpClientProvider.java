/*
 * Lazily builds one shared OkHttpClient with a 15 s connect timeout and a 30 s read timeout, and
 * hands the same instance to every caller.
 */
package com.melvovex.app.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The plain HTTP client for downloads such as images (no API headers).
 */
public class HttpClientProvider {
    /**
     * volatile makes a client built on one thread fully visible to threads that read it outside
     * the lock.
     */
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                // Checked again under the lock so that two threads that both saw null build only
                // one client.
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
