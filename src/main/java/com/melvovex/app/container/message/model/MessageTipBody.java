/*
 * A mutable bean, copyable through clone, for a centred tip line. It holds the shown text, a
 * description and an opaque extra-info string.
 */
package com.melvovex.app.container.message.model;

/**
 * Tip line shown in the middle of a chat: text, a description and extra info.
 */
public class MessageTipBody extends AbsBody implements Cloneable {
    private String text;
    private String des;
    /**
     * Carried as an opaque string that this class never parses.
     */
    private String extInfo;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Narrows the superclass clone to this type, so callers get a typed copy without a cast.
     */
    @Override
    public MessageTipBody clone() throws CloneNotSupportedException {
        return (MessageTipBody) super.clone();
    }
}
