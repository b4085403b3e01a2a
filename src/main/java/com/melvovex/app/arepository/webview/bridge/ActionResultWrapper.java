/*
 * Has the same JSON shape as ActionResultMessage, but is filled through setters. ResultData is a
 * non-static inner class, so creating one needs an enclosing instance, as in wrapper.new
 * ResultData().
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ActionResultWrapper {

    @SerializedName("action")
    private String action;
    @SerializedName("data")
    private ResultData data;

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    public class  ResultData{
        @SerializedName("result")
        private int result;

        public void setResult(int result) {
            this.result = result;
        }
    }
}
