/*
 * Holds a message body as raw bytes, optional native bytes and a numeric type, and decodes lazily.
 * parse calls the subclass hook onParse once and then marks the body as parsed.
 */
package com.melvovex.app.container.message.model;

public class MessageUnKnowBody extends AbsBody implements Cloneable {
    private byte[] values;
    private byte[] nativeValues;
    private int type;
    private boolean parsed = false;

    public MessageUnKnowBody(int type, byte[] values, byte[] nativeValues) {
        this.values = values;
        this.type = type;
        this.nativeValues = nativeValues;
    }

    public void setValues(byte[] values) {
        this.values = values;
    }

    public byte[] getValues() {
        return values;
    }

    public byte[] getNativeValues() {
        return nativeValues;
    }

    public void setNativeValues(byte[] nativeValues) {
        this.nativeValues = nativeValues;
    }

    public int getType() {
        return type;
    }

    /**
     * If onParse throws, parsed stays false and the exception propagates, so a later call to parse
     * retries from the start.
     */
    public void parse() throws Exception {
        if (!parsed) {
            onParse();
            parsed = true;
        }

    }

    protected void onParse() throws Exception{

    }

    @Override
    public MessageUnKnowBody clone() throws CloneNotSupportedException {
        return (MessageUnKnowBody) super.clone();
    }
}
