/*
 * Gson model of a bridge request: an action name plus its data kept as a raw string. It has only
 * getters, so both fields are filled by deserialization.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class BridgeAction {
    @SerializedName("action")
    private String action;
    @SerializedName("data")
    private String data;

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}
