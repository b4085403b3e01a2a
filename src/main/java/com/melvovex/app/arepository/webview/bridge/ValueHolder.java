/*
 * Result holder with a code and a nested data object of text, sessionId and extra, all filled
 * through setters. Without SerializedName annotations, Gson uses the field names as the JSON keys.
 */
package com.melvovex.app.arepository.webview.bridge;

public class ValueHolder {

    private int code;
    private ValueData data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ValueData data) {
        this.data = data;
    }

    public class ValueData {
        private String text;
        /**
         * A boxed Long that stays null unless set; Gson leaves null fields out by default.
         */
        private Long sessionId;
        private String extra;

        public void setText(String text) {
            this.text = text;
        }

        public void setSessionId(Long sessionId) {
            this.sessionId = sessionId;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
