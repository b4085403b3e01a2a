/*
 * Serializes any value to JSON with Gson, leaving HTML characters unescaped; a null value yields
 * an empty string.
 */
package com.melvovex.app.container.community.emoji;

import com.google.gson.GsonBuilder;

public class GsonUtils {
    public static <T> String toJson(T value) {
        if (value == null) {
            return "";
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(value);
    }
}
