/*
 * Reply body with an int result code and a string data field, written by Gson under "result" and
 * "data".
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class BridgeResult {
    @SerializedName("result")
    private int result;
    @SerializedName("data")
    private String data;

    public BridgeResult(int result, String data) {
        this.result = result;
        this.data = data;
    }
}
