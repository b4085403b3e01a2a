/*
 * Derives a file name and a map of query parameters from a URL string by parsing it with
 * android.net.Uri; the two methods share no state.
 */
package com.melvovex.app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * The last path segment of the url; one without an extension gets "." + extension.
     */
    public static String getFileName(String url, String extension) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        // Any dot blocks the extension: "…/b" with "jpg" gives "b.jpg", while "…/b.png" stays
        // "b.png".
        if (!name.contains(".") && !TextUtils.isEmpty(extension)) {
            name = name + "." + extension;
        }
        return name;
    }

    /**
     * The query parameters; for a repeated name the first value.
     */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
