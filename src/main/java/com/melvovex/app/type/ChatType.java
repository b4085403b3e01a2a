/*
 * Pairs each chat kind with an int code, 0 for single and 1 for group, read through getValue.
 */
package com.melvovex.app.type;

/**
 * 消息发送类型
 */
public enum ChatType {
    /**
     * 单聊
     */
    Single(0),
    /**
     * 群聊
     */
    Group(1);
    private int value;

    private ChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
