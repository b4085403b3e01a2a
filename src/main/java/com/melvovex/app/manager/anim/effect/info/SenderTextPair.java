/*
 * Immutable holder pairing sender info with a text string, read through its two getters.
 */
package com.melvovex.app.manager.anim.effect.info;

import com.melvovex.app.model.BaseInfo;

public class SenderTextPair {

    private BaseInfo info;
    private String text;

    public SenderTextPair(BaseInfo info, String text) {
        this.info = info;
        this.text = text;
    }

    public BaseInfo getInfo() {
        return info;
    }

    public String getText() {
        return text;
    }
}
