/*
 * Plain Gson target with four string fields and read-only getters. Nothing validates the values,
 * so callers must check each one for null before use.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

/**
 * A page to share, as the page sends it: any key it omits stays null.
 */
public class ShareRequest {
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
