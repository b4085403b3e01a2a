/*
 * Groups a session id, a gateway token, an upload address, and a gateway host and port split from
 * one "host:port" string. It is not Parcelable, and only sessionId can change after construction.
 */
package com.melvovex.app.model;

public class AddressInfo {
    private String gwIp;
    private String gwPort;
    private String gwToken;
    private String uploadAddress;
    private String sessionId;

    public AddressInfo(String sessionId, String gwToken) {
        this(sessionId, gwToken,"", "");
    }

    /**
     * With gw "host:9000", split gives ["host", "9000"], so gwIp is "host" and gwPort is "9000".
     * Without a colon, as with the empty string from the two-argument constructor, both become "".
     */
    public AddressInfo(String sessionId, String gwToken, String gw, String upload) {
        this.sessionId = sessionId;
        this.gwToken = gwToken;
        this.uploadAddress = upload;
        if (gw.contains(":")) {
            String[] ips = gw.split(":");
            this.gwIp = ips[0];
            this.gwPort = ips[1];
        } else {
            this.gwIp = "";
            this.gwPort = "";
        }
    }

    public String getGwIp() {
        return gwIp;
    }

    public String getGwPort() {
        return gwPort;
    }

    public String getGwToken() {
        return gwToken;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
