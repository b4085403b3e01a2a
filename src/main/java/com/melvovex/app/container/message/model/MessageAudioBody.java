/*
 * A mutable bean for one voice message that can be copied as a whole through clone. A local file
 * path and a remote url are kept side by side, and the duration is in whole seconds.
 */
package com.melvovex.app.container.message.model;

/**
 * Voice message body: the local file, the remote url and the length in seconds.
 */
public class MessageAudioBody extends AbsBody implements Cloneable {
    private String localPath;
    private String url;
    /**
     * Reads 0 until it is set.
     */
    private int secs;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSecs() {
        return secs;
    }

    public void setSecs(int secs) {
        this.secs = secs;
    }

    /**
     * Calls the superclass clone and narrows the result to this type, so callers get a typed copy
     * without a cast.
     */
    @Override
    public MessageAudioBody clone() throws CloneNotSupportedException {
        return (MessageAudioBody) super.clone();
    }
}
