/*
 * Link-text notice body of type 17. Parse decodes the stored bytes as LinkText, and onParse builds
 * preview by appending the Text of every list item with no separator.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.proto.LinkText;

public class MessageNoticeLinkBody extends MessageUnKnowBody implements Cloneable {

    private LinkText messgae = null;

    public LinkText getMessgae() {
        return messgae;
    }

    public MessageNoticeLinkBody(byte[] values) {
        super(17, values, null);
    }

    private String preview ="";

    public String getPreview() {
        return preview;
    }

    @Override
    protected void onParse() throws Exception {
        super.onParse();
        messgae = LinkText.ADAPTER.decode(getValues());
        StringBuilder stringBuilder = new StringBuilder();
        int tmp = messgae.List.size();
        // For items with Text a and b the preview is ab; an empty list leaves the preview empty.
        for (int i = 0, end = tmp; i < end; i ++) {
            stringBuilder.append(messgae.List.get(i).Text);
        }
        preview = stringBuilder.toString();

    }

    @Override
    public MessageNoticeLinkBody clone() throws CloneNotSupportedException {
        return (MessageNoticeLinkBody) super.clone();
    }
}
