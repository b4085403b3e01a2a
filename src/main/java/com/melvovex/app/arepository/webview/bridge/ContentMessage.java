/*
 * Bridge payload with a type, a content string and a show flag that stays false when absent. Only
 * type and content can be read, through getters.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ContentMessage {

    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("show")
    private boolean show =false;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
