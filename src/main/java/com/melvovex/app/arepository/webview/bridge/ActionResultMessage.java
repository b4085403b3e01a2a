/*
 * Gson message sent to the page as {"action": ..., "data": {"result": ...}}. HyWebViewActivity
 * uses it to send "clickClose" with result 0.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ActionResultMessage{

    @SerializedName("action")
    private String action;
    @SerializedName("data")
    private ResultPayload data;

    public ActionResultMessage(String action, int result){
        this.action = action;
        this.data = new ResultPayload(result);
    }

    /**
     * A non-static inner class, created here only through the outer constructor.
     */
    public class ResultPayload {
        @SerializedName("result")
        private int result;

        public ResultPayload(int result){
            this.result = result;
        }

    }
}
