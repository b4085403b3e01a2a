/*
 * Base for message bodies: it holds a body id and a jump URL, and its clone copies both fields
 * shallowly through Object.clone and returns the result typed as AbsBody for subclasses.
 */
package com.melvovex.app.container.message.model;

public abstract class AbsBody implements Cloneable{

    private long bodyId;


    public void setBodyId(long bodyId) {
        this.bodyId = bodyId;
    }

    public long getBodyId() {
        return bodyId;
    }

    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public AbsBody clone() throws CloneNotSupportedException {
        return (AbsBody)super.clone();
    }
}
