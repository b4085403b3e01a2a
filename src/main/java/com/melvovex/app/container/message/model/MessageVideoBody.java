/*
 * A mutable bean for a video message that can be copied through clone. It keeps the duration in
 * whole seconds, a local file path, the remote video url and a separate cover-picture url.
 */
package com.melvovex.app.container.message.model;

/**
 * Video message body: the length in seconds, the local file, the remote url and the cover picture.
 */
public class MessageVideoBody extends AbsBody implements Cloneable {
    /**
     * Reads 0 until it is set.
     */
    private int secs;
    private String localPath;
    private String url;
    /**
     * Holds the cover picture, which is separate from the video url, so a preview can be shown
     * without the video itself.
     */
    private String thumbnailUrl;

    public int getSecs() {
        return secs;
    }

    public void setSecs(int secs) {
        this.secs = secs;
    }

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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Narrows the superclass clone to this type, so callers get a typed copy without a cast.
     */
    @Override
    public MessageVideoBody clone() throws CloneNotSupportedException {
        return (MessageVideoBody) super.clone();
    }
}
