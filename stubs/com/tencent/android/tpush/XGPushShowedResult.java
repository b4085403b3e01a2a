// Stand-in for com.tencent.android.tpush.XGPushShowedResult of the Tencent push SDK (XG/TPNS): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final String title;
    private final String content;
    private final int pushChannel;

    public XGPushShowedResult(String title, String content, int pushChannel) {
        this.title = title;
        this.content = content;
        this.pushChannel = pushChannel;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [title=" + title + ", content=" + content + ", pushChannel=" + pushChannel + "]";
    }
}
