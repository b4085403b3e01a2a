/*
 * Immutable holder for one sendable emoticon: the constructor sets every value once, and after
 * that they are only read back through getters.
 */
package com.melvovex.app.model;

/**
 * An emoticon or game emoticon that can be sent in a room: the event type it is sent as, its id,
 * its picture, its name, how long it plays (ms) and its unlock type (1 = VIP only).
 */
public class EmotionSenInfo {
    private int eventType;
    private int id;
    private String iconUri;
    private String content;
    private int duration;
    private int type;

    /**
     * Arguments are taken in field order and none is checked, so a null iconUri or content, or a
     * duration of 0, is stored exactly as given.
     */
    public EmotionSenInfo(int eventType, int id, String iconUri, String content, int duration, int type) {
        this.eventType = eventType;
        this.id = id;
        this.iconUri = iconUri;
        this.content = content;
        this.duration = duration;
        this.type = type;
    }

    public int getEventType() {
        return eventType;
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

    public int getType() {
        return type;
    }
}
