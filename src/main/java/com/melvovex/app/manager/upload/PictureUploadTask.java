/*
 * Several images sent as one upload; filePath is null, and UploadFileManager builds a single
 * multi-picture body from paths.
 */
package com.melvovex.app.manager.upload;

import com.melvovex.app.acore.api.UploadUrls;
import com.melvovex.app.proto.RetUploadPictures;

import java.util.List;

public class PictureUploadTask extends UploadTask {

    List<String> paths;

    public PictureUploadTask(List<String> paths) {
        super(UploadUrls.getPicsUploadUrl(), RetUploadPictures.class, null);
        this.paths = paths;
    }

}
