/*
 * Score display contract: show it, set a long score, or bind an EventPayload from the message
 * package.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

import com.melvovex.app.container.room.active.exam.answer.message.EventPayload;

public interface ScoreState extends State {

    void show();

    void setScore(long score);

    void bind(EventPayload data);

}
