/*
 * Holds a single "path" string read from bridge JSON.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class PathData {
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
