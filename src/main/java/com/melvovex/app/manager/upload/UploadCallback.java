/*
 * Turns per-write progress reports into running totals for one upload batch: setTotalLength fixes
 * the total, and each report adds its bytes before calling the two-argument onProgress.
 */
package com.melvovex.app.manager.upload;

import com.melvovex.app.acore.api.ProgressRequestBody;
import com.squareup.wire.Message;

import java.util.List;

public abstract class UploadCallback implements ProgressRequestBody.ProgressListener {

    private long totalLength = 0L;

    private long transferredLength = 0L;

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public abstract void onProgress(long transferred,long total);

    public abstract void onError(String error);

    public abstract void onSuccess(List<Message> message);

    @Override
    public void onProgress(long bytesWritten, long transferredLengthInBatch, long contentLength){
        // Never reset, so one instance serves one batch; a total of 1000 with writes of 300 then
        // 200 reports (300, 1000) then (500, 1000).
        transferredLength+= bytesWritten;
        long capitalization = totalLength;
        if (capitalization <= 0){// no total set yet, use the length reported with this update
            capitalization = contentLength;
        }
        onProgress(transferredLength,capitalization);
    }

}
