/*
 * Incoming payload {"type": int, "data": {"hid": string}}, of which only data is exposed.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class HidWrapper {
    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private HidData data;

    public HidData getData() {
        return data;
    }

    /**
     * A static nested class, so it can be created without an enclosing HidWrapper.
     */
    public static class HidData {
        @SerializedName("hid")
        private String hid;

        public String getHid() {
            return hid;
        }
    }
}
