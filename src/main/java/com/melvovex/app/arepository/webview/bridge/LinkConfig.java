/*
 * Payload with a "show" flag, which stays false when absent, and a "link" string.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class LinkConfig {
    @SerializedName("show")
    private boolean show = false;
    @SerializedName("link")
    private String link;

    public boolean isShow() {
        return show;
    }

    public String getLink() {
        return link;
    }
}
