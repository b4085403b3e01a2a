/*
 * A mutable bean for a link card that can be copied through clone. It holds a numeric kind, the
 * display strings and picture url, the link itself, and an opaque extra-info string.
 */
package com.melvovex.app.container.message.model;

/**
 * Link card: the link type, title, link, picture, text and extra info.
 */
public class MessageHyperlinkBody extends AbsBody implements Cloneable {
    /**
     * Reads 0 until it is set; this class does not interpret the value.
     */
    private int type;
    private String title;
    private String link;
    private String imgUrl;
    private String text;
    private String extInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Narrows the superclass clone to this type, so callers receive a MessageHyperlinkBody without
     * casting.
     */
    @Override
    public MessageHyperlinkBody clone() throws CloneNotSupportedException {
        return (MessageHyperlinkBody) super.clone();
    }
}
