/*
 * Base upload record holding the UploadUrls value as requestName, the expected response class and
 * an optional file path; UploadFileManager reads the fields directly, choosing by subclass.
 */
package com.melvovex.app.manager.upload;

public class UploadTask {

    String  requestName;

    Class responseClass;

    String filePath;

    public UploadTask( String requestName, Class responseClass,String filePath) {
        this.requestName = requestName;
        this.responseClass = responseClass;
        this.filePath = filePath;
    }

    public String getRequestName() {
        return requestName;
    }

    public Class getResponseClass() {
        return responseClass;
    }

}
