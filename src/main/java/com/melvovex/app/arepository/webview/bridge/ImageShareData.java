/*
 * Share payload with "imageData" and "desc". Both start as empty strings, so a missing field reads
 * as "" rather than null; only imageData has a getter.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ImageShareData {

    @SerializedName("imageData")
    private String imageData = "";
    @SerializedName("desc")
    private String desc = "";

    public String getImageData() {
        return imageData;
    }
}
