/*
 * Deserialization target holding a single "key" string.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class KeyHolder {
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
