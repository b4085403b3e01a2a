/*
 * Holds an int state and a message, both set once in the constructor; only the message has a
 * getter.
 */
package com.melvovex.app.container.account.lover.model;

public class LoverNotice {

    int state;
    String message;

    public LoverNotice(int state,String message){
        this.state=state;
        this.message=message;
    }

    public String getMessage() {
        return message;
    }
}
