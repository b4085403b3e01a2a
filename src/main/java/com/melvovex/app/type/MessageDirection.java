/*
 * Gives message direction codes, 100 for send and 1000 for receive, exposed through getValue.
 */
package com.melvovex.app.type;

/**
 * 消息接收和发送
 */
public enum MessageDirection {
    /**
     * 发送
     */
    Send(100),
    /**
     * 接收
     */
    Receive(1000);

    private int value;

    private MessageDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
