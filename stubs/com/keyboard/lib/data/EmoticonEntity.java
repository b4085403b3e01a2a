// Stand-in for com.keyboard.lib.data.EmoticonEntity of XhsEmoticonsKeyboard (w446108264): one emoticon (this fork adds an id and a duration).
package com.keyboard.lib.data;

public class EmoticonEntity {

    private int eventType;
    private int id;
    private String iconUri;
    private String content;
    private int duration;

    public EmoticonEntity(int eventType, int id, String iconUri, String content, int duration) {
        this.eventType = eventType;
        this.id = id;
        this.iconUri = iconUri;
        this.content = content;
        this.duration = duration;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getId() {
        return id;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }
}
