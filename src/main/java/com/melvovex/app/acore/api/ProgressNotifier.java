/*
 * Main-thread task that passes one chunk size to the body's listener, if set, along with the
 * sink's byte count and total as they stand when it runs.
 */
package com.melvovex.app.acore.api;

class ProgressNotifier implements Runnable {
    final CountingSink sink;

    final long chunk;

    ProgressNotifier(CountingSink sink, long chunk) {
        this.sink = sink;
        this.chunk = chunk;
    }

    @Override
    public void run() {
        if (sink.requestBody.listener != null)
        {
            sink.requestBody.listener.onProgress(chunk, sink.bytesWritten, sink.totalBytes);
        }
    }
}
