/*
 * A mutable bean for a plain text message that can be copied through clone.
 */
package com.melvovex.app.container.message.model;

/**
 * Text message body.
 */
public class MessageTextBody extends AbsBody implements Cloneable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public MessageTextBody clone() throws CloneNotSupportedException {
        return (MessageTextBody) super.clone();
    }
}
