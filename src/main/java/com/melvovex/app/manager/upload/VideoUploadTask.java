/*
 * One video file upload to the video URL with RetUploadVideo as response; duration, width and
 * height go with the path to buildVideoBodyWithSize.
 */
package com.melvovex.app.manager.upload;

import com.melvovex.app.acore.api.UploadUrls;
import com.melvovex.app.proto.RetUploadVideo;

public class VideoUploadTask extends UploadTask {

    int width;
    int height;
    int duration;

    public VideoUploadTask(String filePath, int duration, int width, int height) {
        super(UploadUrls.getVideoUploadUrl(), RetUploadVideo.class, filePath);
        this.width = width;
        this.height = height;
        this.duration = duration;
    }


}
