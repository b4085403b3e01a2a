/*
 * Holds a "show" flag that defaults to true, so a missing field means show.
 */
package com.melvovex.app.arepository.webview.bridge;

import com.google.gson.annotations.SerializedName;

public class ShowConfig {
    @SerializedName("show")
    private boolean show = true;

    public boolean isShow() {
        return show;
    }
}
