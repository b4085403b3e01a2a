/*
 * Holds one dynamic message: id, sender, receiver, time, content, a type and an extra value. All
 * are set once in the constructor, and there are no setters. type and extra have no getters, so
 * nothing outside the class can read them.
 */
package com.melvovex.app.container.album.model;

import com.melvovex.app.model.BaseInfo;

public class DynamicMessageInfo {
    private long id;
    private BaseInfo sender;
    private long time;
    private String content;
    private int type;
    private BaseInfo receiver;
    private long extra;

    public DynamicMessageInfo(long id, BaseInfo sender, long time, String content, int type, BaseInfo receiver, long extra){
        this.id = id;
        this.sender = sender;
        this.time = time;
        this.content = content;
        this.type = type;
        this.receiver = receiver;
        this.extra = extra;
    }

    public long getId() {
        return id;
    }

    public BaseInfo getSender() {
        return sender;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public BaseInfo getReceiver() {
        return receiver;
    }
}
