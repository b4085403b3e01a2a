/*
 * Immutable holder of one cached page's url, zip url and file version; all three are set only by
 * the constructor and read back through getters.
 */
package com.melvovex.app.manager.config.html;

/**
 * A web page that is kept on the device: its url, the zip its files come in, and the version of
 * those files. Stored as config.txt (JSON) beside the unpacked files.
 */
public class HtmlConfig {
    private String url;
    private String zipUrl;
    private int version;

    public HtmlConfig(String url, String zipUrl, int version) {
        this.url = url;
        this.zipUrl = zipUrl;
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getVersion() {
        return version;
    }
}
