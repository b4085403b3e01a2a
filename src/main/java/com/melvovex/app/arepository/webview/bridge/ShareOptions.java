/*
 * Gson-mapped options object: each SerializedName key in the page's JSON fills the field it
 * annotates, and the getters expose the values read-only.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

/**
 * What to share and the targets the page offers; a target whose key is missing is not offered.
 */
public class ShareOptions {
    @SerializedName("shareData")
    private ShareRequest shareData;
    /**
     * Gson builds this class through its no-argument constructor, so these false initialisers hold
     * when a key is absent. shareData, by contrast, stays null and must be checked.
     */
    @SerializedName("shareToHeyHey")
    private boolean shareToHeyHey = false;
    @SerializedName("shareToQQ")
    private boolean shareToQQ = false;
    @SerializedName("shareToQZone")
    private boolean shareToQZone = false;
    @SerializedName("shareToWechat")
    private boolean shareToWechat = false;
    @SerializedName("shareToWechatMoment")
    private boolean shareToWechatMoment = false;

    public ShareRequest getShareData() {
        return shareData;
    }

    public boolean isShareToHeyHey() {
        return shareToHeyHey;
    }

    public boolean isShareToQQ() {
        return shareToQQ;
    }

    public boolean isShareToQZone() {
        return shareToQZone;
    }

    public boolean isShareToWechat() {
        return shareToWechat;
    }

    public boolean isShareToWechatMoment() {
        return shareToWechatMoment;
    }
}
