/*
 * Like BridgeAction, but keeps "data" as a Gson JsonObject, so a handler can read nested fields
 * for each action.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class JsonAction {

    @SerializedName("action")
    private String action;
    @SerializedName("data")
    private com.google.gson.JsonObject data;

    public String getAction() {
        return action;
    }

    public com.google.gson.JsonObject getData() {
        return data;
    }
}
