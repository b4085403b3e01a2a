/*
 * Reply {"result": int, "data": {"uid": long, "roomid": long}} built through setters. UserRoomData
 * is a non-static inner class, so it is created from a UserRoomResult instance.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class UserRoomResult {
    @SerializedName("result")
    private int result;
    @SerializedName("data")
    private UserRoomData data;

    public void setResult(int result) {
        this.result = result;
    }

    public void setData(UserRoomData data) {
        this.data = data;
    }

    public class UserRoomData{
        @SerializedName("uid")
        private long uid;
        /**
         * The Java name roomId maps to the lower-case key "roomid" in the JSON.
         */
        @SerializedName("roomid")
        private long roomId;

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }
    }
}
