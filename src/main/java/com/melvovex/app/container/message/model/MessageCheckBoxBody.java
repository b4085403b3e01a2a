/*
 * A mutable bean for a two-answer prompt that can be copied through clone. It holds the prompt
 * text, the labels of both answers, an opaque extra string, and an int result that is filled in
 * once an answer is chosen.
 */
package com.melvovex.app.container.message.model;

/**
 * Question with a confirm and a cancel answer; result holds the answer given.
 */
public class MessageCheckBoxBody extends AbsBody implements Cloneable {
    private String text;
    private String confirm;
    private String cancel;
    private String extInfo;
    /**
     * Reads 0 until setResult is called; this class gives no meaning to the individual values.
     */
    private int result;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Narrows the superclass clone to this type; any CloneNotSupportedException from it reaches
     * the caller unchanged.
     */
    @Override
    public MessageCheckBoxBody clone() throws CloneNotSupportedException {
        return (MessageCheckBoxBody) super.clone();
    }
}
