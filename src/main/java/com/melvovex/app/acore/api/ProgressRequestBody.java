/*
 * Wraps another RequestBody so an upload reports progress. Content type and length are delegated
 * to the inner body, while writeTo pipes it through a CountingSink that posts each chunk to the
 * listener. It also holds the UploadTask that MultipartUploader.execute reads for the request name
 * and response class.
 */
package com.melvovex.app.acore.api;

import java.io.IOException;

import com.melvovex.app.manager.upload.UploadTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private RequestBody body;
    ProgressListener listener;
    private UploadTask request;

    public ProgressRequestBody(UploadTask request, RequestBody body, ProgressListener listener) {
        this.request = request;
        this.body = body;
        this.listener = listener;
    }

    public UploadTask getRequest() {
        return request;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (sink instanceof Buffer)
        {
            // Writes into an in-memory Buffer are skipped
            return;
        }
        // A new CountingSink is made on each writeTo, so a repeated write starts counting from
        // zero again. The flush pushes the last buffered bytes through the counter before the
        // method returns.
        BufferedSink forwardingSink = Okio.buffer(wrapSink(sink));
        body.writeTo(forwardingSink);
        forwardingSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }

    public interface ProgressListener
    {
        void onProgress(long chunk, long byteWritten, long contentLength);
    }
}
