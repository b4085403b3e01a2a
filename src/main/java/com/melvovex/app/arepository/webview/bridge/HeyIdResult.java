/*
 * Reply {"result": int, "data": {"heyid": long}} built through setters. HeyIdData is a non-static
 * inner class, so it has to be created from a HeyIdResult instance.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class HeyIdResult {

    @SerializedName("result")
    private int result;
    @SerializedName("data")
    private HeyIdData data;

    public void setResult(int result) {
        this.result = result;
    }

    public void setData(HeyIdData data) {
        this.data = data;
    }

    public class HeyIdData {
        @SerializedName("heyid")
        private long heyId;

        public void setHeyId(long heyId) {
            this.heyId = heyId;
        }
    }
}
