/*
 * A mutable bean for a picture message that can be copied through clone. It keeps a local file
 * path next to three remote renditions (origin, median and thumbnail), each given as a url with
 * its width and height. All values are set one at a time and nothing here checks that they agree
 * with one another.
 */
package com.melvovex.app.container.message.model;

/**
 * Picture message body: the local file while sending, and the origin, median and thumbnail images with their sizes.
 */
public class MessageImageBody extends AbsBody implements Cloneable {
    /**
     * Points to the file on the device, which is separate from the remote urls below.
     */
    private String localPath;
    private String originUrl;
    /**
     * The width and height of every rendition read 0 until they are set, so code that derives an
     * aspect ratio from them must handle a zero divisor.
     */
    private int originWidth;
    private int originHeight;
    /**
     * The median rendition has its own url and size, which are independent of the origin values.
     */
    private String medianUrl;
    private int medianWidth;
    private int medianHeight;
    /**
     * The thumbnail has its own url and size, so a layout can size a small preview without loading
     * the origin.
     */
    private String thumbnailUrl;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public String getMedianUrl() {
        return medianUrl;
    }

    public void setMedianUrl(String medianUrl) {
        this.medianUrl = medianUrl;
    }

    public int getMedianWidth() {
        return medianWidth;
    }

    public void setMedianWidth(int medianWidth) {
        this.medianWidth = medianWidth;
    }

    public int getMedianHeight() {
        return medianHeight;
    }

    public void setMedianHeight(int medianHeight) {
        this.medianHeight = medianHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    /**
     * Narrows the superclass clone to this type, so callers get a typed copy without a cast.
     */
    @Override
    public MessageImageBody clone() throws CloneNotSupportedException {
        return (MessageImageBody) super.clone();
    }
}
