package com.melvovex.app.model.moment;

import android.os.Parcelable;

/**
 * Every content type is Parcelable, so a mixed list of them can be written with writeList and read
 * back with IContent's class loader.
 */
public interface IContent extends Parcelable {
    //评论
    int CONTENT_COMMENT_TIP = -1;
    //文本
    int CONTENT_TYPE_TEXT = 1;
    //语音
    int CONTENT_TYPE_VOICE = 2;
    int CONTENT_TYPE_XZ = 3;
    //乐玩
    int CONTENT_TYPE_LW = 4;
    //魔力币
    int CONTENT_TYPE_MLB = 5;
    //亲靓
    int CONTENT_TYPE_QL = 6;
    int CONTENT_TYPE_SYS = 8;
    //图片
    int CONTENT_TYPE_PICTURE = 1000;
    //视频
    int CONTENT_TYPE_VIDEO = 1001;
    /**
     * 获取内容类型
     *
     * @return {@link #CONTENT_TYPE_TEXT} or {@link #CONTENT_TYPE_VOICE}or
     * {@link #CONTENT_TYPE_XZ}or{@link #CONTENT_TYPE_LW}or{@link #CONTENT_TYPE_MLB}or
     * {@link #CONTENT_TYPE_QL} or{@link #CONTENT_TYPE_SYS} or
     * {@link #CONTENT_TYPE_PICTURE} or {@link #CONTENT_TYPE_VIDEO} or
     * {@link #CONTENT_COMMENT_TIP}
     */
    int geContentType();
}
