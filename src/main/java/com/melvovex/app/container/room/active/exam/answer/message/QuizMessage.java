/*
 * Base for the quiz signal messages. It holds a QuizState tag and a State event, which subclasses
 * assign in their constructors because no setters exist.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

public class QuizMessage {
    protected QuizState state;
    protected State event;

    public QuizState getState() {
        return state;
    }

    public State getEvent() {
        return event;
    }
}
