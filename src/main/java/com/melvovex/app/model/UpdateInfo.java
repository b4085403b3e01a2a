/*
 * Holds one published version. The constructor fixes every field except force and abort, and those
 * two can be changed afterwards through setters.
 */
package com.melvovex.app.model;

/**
 * A published app version: name, build and version codes, whether the update is forced, its
 * description, download url, md5 and Android extra; abort is the user's "don't remind me" choice.
 * Kept in the preferences as JSON.
 */
public class UpdateInfo {
    private String versionName;
    /**
     * buildCode and versionCode are separate ints; the constructor takes buildCode as its second
     * argument and versionCode as its sixth, so calls must keep that order.
     */
    private int buildCode;
    private boolean force;
    private String desc;
    private String url;
    private int versionCode;
    private String md5;
    private String ext;
    /**
     * The constructor does not take this value, so a new instance starts with abort false until
     * setAbort is called.
     */
    private boolean abort;

    public UpdateInfo(String versionName, int buildCode, boolean force, String desc, String url,
                      int versionCode, String md5, String ext) {
        this.versionName = versionName;
        this.buildCode = buildCode;
        this.force = force;
        this.desc = desc;
        this.url = url;
        this.versionCode = versionCode;
        this.md5 = md5;
        this.ext = ext;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getBuildCode() {
        return buildCode;
    }

    public boolean isForce() {
        return force;
    }

    /**
     * force can change after construction, so the stored value may differ from what the
     * constructor received.
     */
    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getMd5() {
        return md5;
    }

    public String getExt() {
        return ext;
    }

    public boolean isAbort() {
        return abort;
    }

    public void setAbort(boolean abort) {
        this.abort = abort;
    }
}
