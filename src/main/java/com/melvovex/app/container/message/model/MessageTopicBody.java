/*
 * A mutable bean for a shared topic or moment that can be copied through clone. A numeric kind
 * says what is shared, a string id names it, and the content, picture url and description are what
 * the message displays.
 */
package com.melvovex.app.container.message.model;

/**
 * Shared topic or moment: its type and id, the text, a picture and a description.
 */
public class MessageTopicBody extends AbsBody implements Cloneable {
    /**
     * Reads 0 until it is set; this class does not interpret the value.
     */
    private int type;
    /**
     * The id is held as a String rather than a number, so it is compared and passed on as text.
     */
    private String id;
    private String content;
    private String imageUrl;
    private String des;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Narrows the superclass clone to this type; any CloneNotSupportedException from it reaches
     * the caller unchanged.
     */
    @Override
    public MessageTopicBody clone() throws CloneNotSupportedException {
        return (MessageTopicBody) super.clone();
    }
}
