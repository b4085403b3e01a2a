/*
 * Holds one unpublished post: an int type, text segments, picked media, a voice clip, a location
 * and a topic. Values are set only through the full constructor and read back through getters, and
 * no setters exist. The no-argument constructor leaves type at 0 and every reference null.
 */
package com.melvovex.app.container.community.publish.model;

import com.melvovex.app.container.topic.HySubTopicInfo;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.proto.MomTextData;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublishDraft {
    private int type;
    private List<MomTextData>texts;
    private List<LocalMedia> media;
    private MomentContentVoice voice;
    private LocationInfo location;
    private HySubTopicInfo topic;

    public PublishDraft(){
    }

    /**
     * The lists are stored as the references passed in, so later changes the caller makes to them
     * show through the getters.
     */
    public PublishDraft(int type, List<MomTextData> texts, List<LocalMedia> media, MomentContentVoice voice, LocationInfo location, HySubTopicInfo topic) {
        this.type = type;
        this.texts = texts;
        this.media = media;
        this.voice = voice;
        this.location = location;
        this.topic = topic;
    }

    public int getType() {
        return type;
    }

    public List<MomTextData> getTexts() {
        return texts;
    }

    public List<LocalMedia> getMedia() {
        return media;
    }

    public MomentContentVoice getVoice() {
        return voice;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public HySubTopicInfo getTopic() {
        return topic;
    }
}
