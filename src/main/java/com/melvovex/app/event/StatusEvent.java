/*
 * An event exposing a state and a message. Its fields are package-private, so only same-package
 * code can set them.
 */
package com.melvovex.app.event;

public class StatusEvent {

    /**
     * The two state codes are 0 for none and 1 for active.
     */
    public static int STATE_NONE = 0;
    public static int STATE_ACTIVE = 1;

    int state;
    String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
