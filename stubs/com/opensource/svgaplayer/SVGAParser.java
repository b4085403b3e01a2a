// Stand-in for com.opensource.svgaplayer.SVGAParser of SVGAPlayer-Android: loads movies; the stand-in parses nothing and hands back an empty movie.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    /** Reports the end of a parse, on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        default void onError() {
        }
    }

    /** Maps a movie's URL to the path of its cached copy. */
    public interface CacheResolver {
        String resolve(String url);
    }

    private static final SVGAParser SHARED = new SVGAParser(null);

    /** The shared parser (the library's companion shareParser(), called as SVGAParser.shareParser()). */
    public static SVGAParser shareParser() {
        return SHARED;
    }

    private static final int DEFAULT_FPS = 20;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Loads a movie from the app's assets; a missing asset is an error. */
    public void decodeFromAssets(String name, final ParseCompletion callback) {
        if (context == null) {
            post(callback, null);
            return;
        }
        try (InputStream in = context.getAssets().open(name)) {
            post(callback, new SVGAVideoEntity(0, DEFAULT_FPS));
        } catch (IOException e) {
            post(callback, null);
        }
    }

    /** Loads a movie from a URL, through its cached copy where the resolver names one. */
    public void decodeFromURL(URL url, CacheResolver resolver, ParseCompletion callback) {
        if (resolver != null) {
            // The resolved path is dropped and nothing is fetched, so every URL gives the same
            // zero-frame movie, where the real parser downloads and decodes it.
            resolver.resolve(url.toString());
        }
        post(callback, new SVGAVideoEntity(0, DEFAULT_FPS));
    }

    private void post(final ParseCompletion callback, final SVGAVideoEntity videoItem) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoItem != null) {
                    callback.onComplete(videoItem);
                } else {
                    callback.onError();
                }
            }
        });
    }
}
