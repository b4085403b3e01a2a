/*
 * Builds upload endpoint URLs by appending a fixed path ending in a slash to the upload address
 * from LoginManager2's address info. The address is looked up on every call, so a changed address
 * applies to the next URL built.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.manager.LoginManager2;

public class UploadUrls {

    private static String getUploadBase() {
        return LoginManager2.getInstance().getAddressInfo().getUploadAddress();
    }

    public static String getPhotoUploadUrl() {
        return getUploadBase() + "/upload/multipart/photo/";
    }

    public static String getPicsUploadUrl() {
        return getUploadBase() + "/upload/multipart/pics/";
    }

    public static String getAudienceUploadUrl() {
        return getUploadBase() + "/upload/multipart/audience/";
    }

    public static String getVideoUploadUrl() {
        return getUploadBase() + "/upload/multipart/video/";
    }

    public static String getFileUploadUrl() {
        return getUploadBase() + "/upload/multipart/file/";
    }
}
