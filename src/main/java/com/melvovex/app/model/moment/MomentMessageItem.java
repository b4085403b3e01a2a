/*
 * Plain holder for one message entry about a moment. It pairs the moment's id, time and voice or
 * image details with the user info and the comment or mention text tied to it. It has no logic and
 * is not Parcelable. Every field is set either through the full constructor or through setters
 * after the no-arg constructor.
 */
package com.melvovex.app.model.moment;

import com.melvovex.app.model.BaseInfo;

public class MomentMessageItem {

    //动态ID
    private long momentId;
    //用户信息
    private BaseInfo baseInfo;
    //评论/@是否为语音评论
    private boolean isVoiceReply;
    //评论/@如果是语音评论,语音时长
    private String voiceReplyLen;
    //是动态/@还是评论/@
    private boolean isMoment;
    //评论/@内容
    private String commentReplyContent;
    //动态时间
    private long time;
    //动态是否是语音动态
    private boolean isVoice;
    //动态如果是语音动态，语音时长
    private String voiceLen;
    //动态是否是图片动态
    private boolean isImg;
    //动态若是图片，图片资源地址
    private String imgResource;
    //动态/评论内容
    private String momentOrCommentContent;

    /**
     * Leaves numbers at 0, flags false, and strings and baseInfo null until the setters fill them.
     */
    public MomentMessageItem(){

    }

    /**
     * Takes the fields in declaration order and stores each one as given. The voice length and
     * image values are not checked against the isVoice, isImg and isVoiceReply flags, so callers
     * must keep them consistent.
     */
    public MomentMessageItem(long momentId, BaseInfo baseInfo, boolean isVoiceReply, String voiceReplyLen, boolean isMoment, String commentReplyContent, long time, boolean isVoice, String voiceLen, boolean isImg, String imgResource, String momentOrCommentContent) {
        this.momentId = momentId;
        this.baseInfo = baseInfo;
        this.isVoiceReply = isVoiceReply;
        this.voiceReplyLen = voiceReplyLen;
        this.isMoment = isMoment;
        this.commentReplyContent = commentReplyContent;
        this.time = time;
        this.isVoice = isVoice;
        this.voiceLen = voiceLen;
        this.isImg = isImg;
        this.imgResource = imgResource;
        this.momentOrCommentContent = momentOrCommentContent;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public boolean isVoiceReply() {
        return isVoiceReply;
    }

    public void setVoiceReply(boolean voiceReply) {
        isVoiceReply = voiceReply;
    }

    /**
     * Durations are kept as strings, so any formatting is done by whoever sets them, and they are
     * returned unchanged.
     */
    public String getVoiceReplyLen() {
        return voiceReplyLen;
    }

    public void setVoiceReplyLen(String voiceReplyLen) {
        this.voiceReplyLen = voiceReplyLen;
    }

    public boolean isMoment() {
        return isMoment;
    }

    public void setMoment(boolean moment) {
        isMoment = moment;
    }

    public String getCommentReplyContent() {
        return commentReplyContent;
    }

    public void setCommentReplyContent(String commentReplyContent) {
        this.commentReplyContent = commentReplyContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public String getVoiceLen() {
        return voiceLen;
    }

    public void setVoiceLen(String voiceLen) {
        this.voiceLen = voiceLen;
    }

    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public String getImgResource() {
        return imgResource;
    }

    public void setImgResource(String imgResource) {
        this.imgResource = imgResource;
    }

    public String getMomentOrCommentContent() {
        return momentOrCommentContent;
    }

    public void setMomentOrCommentContent(String momentOrCommentContent) {
        this.momentOrCommentContent = momentOrCommentContent;
    }
}
