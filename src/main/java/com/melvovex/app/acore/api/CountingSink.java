/*
 * Okio sink wrapper that counts upload bytes: each write reaches the delegate first, then adds to
 * bytesWritten and posts a ProgressNotifier for that chunk to the main thread.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.util.MainThreadHelper;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class CountingSink extends ForwardingSink {

    final ProgressRequestBody requestBody;

    long bytesWritten = 0;
    long totalBytes = 0;

    CountingSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total is fetched on the first write; if contentLength reports 0 it stays 0 and is
        // fetched again on every later write.
        if (totalBytes == 0)
        {
            totalBytes = requestBody.contentLength();
        }
        bytesWritten += byteCount;
        MainThreadHelper.runOnMainThread(new ProgressNotifier(this, byteCount));
    }
}
