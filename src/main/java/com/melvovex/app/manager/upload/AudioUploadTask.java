/*
 * One audio file upload: audience upload URL, RetUploadAudience response, file path, and a
 * duration passed on to the audio body builder.
 */
package com.melvovex.app.manager.upload;

import com.melvovex.app.acore.api.UploadUrls;
import com.melvovex.app.proto.RetUploadAudience;

public class AudioUploadTask extends UploadTask {

    int duration;

    public AudioUploadTask(String filePath,int duration) {
        super(UploadUrls.getAudienceUploadUrl(), RetUploadAudience.class, filePath);
        this.duration = duration;
    }
}
