/*
 * Immutable holder: the constructor sets every value once, and each may be null. The string
 * getters return their values as they are, while the numeric getters unbox the stored Long or
 * Integer into a primitive.
 */
package com.melvovex.app.ui.main.community.message;

import com.melvovex.app.proto.MomTextData;

import java.util.List;

/**
 * The moment a comment or like message refers to, as ModelConverter.toMomentMessage builds it from
 * the message's MomentBase: ids, text (system moments flattened to plain text), voice, counts,
 * topic, status and times.
 */
public class MomentInfo2 {
    private final Long momentId;
    private final Long userId;
    private final Integer type;
    private final String text;
    private final String voiceUrl;
    private final Integer voiceLength;
    private final String voiceText;
    private final Integer commentCount;
    private final Integer topicId;
    private final Integer subTopicId;
    private final Integer status;
    private final Long updateTime;
    private final Long createTime;
    private final String subTopicName;
    private final Boolean selected;
    /**
     * The list reference is kept as given.
     */
    private final List<MomTextData> textData;

    public MomentInfo2(Long momentId, Long userId, Integer type, String text, String voiceUrl, Integer voiceLength,
                       String voiceText, Integer commentCount, Integer topicId, Integer subTopicId, Integer status,
                       Long updateTime, Long createTime, String subTopicName, Boolean selected, List<MomTextData> textData) {
        this.momentId = momentId;
        this.userId = userId;
        this.type = type;
        this.text = text;
        this.voiceUrl = voiceUrl;
        this.voiceLength = voiceLength;
        this.voiceText = voiceText;
        this.commentCount = commentCount;
        this.topicId = topicId;
        this.subTopicId = subTopicId;
        this.status = status;
        this.updateTime = updateTime;
        this.createTime = createTime;
        this.subTopicName = subTopicName;
        this.selected = selected;
        this.textData = textData;
    }

    /**
     * Unboxing a null momentId throws NullPointerException, so callers need a moment that carries
     * an id.
     */
    public long getMomentId() {
        return momentId;
    }

    public String getText() {
        return text;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * The same unboxing rule applies here: a null voiceLength throws NullPointerException instead
     * of returning 0.
     */
    public int getVoiceLength() {
        return voiceLength;
    }

    public String getVoiceText() {
        return voiceText;
    }

    /**
     * A null status also throws NullPointerException when unboxed.
     */
    public int getStatus() {
        return status;
    }
}
