/*
 * Holds only the base state and event. The builder always yields the LIMIT state and accepts only
 * an IdleState event, which stays null if setEvent is never called.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.IdleState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * 最大参赛人数信令
 */
public class LimitMessage extends QuizMessage {



    public LimitMessage(QuizState state, State event) {
        super();
        this.state = state;
        this.event = event;
    }

    public static class LimitMessageBuilder {
        private State event;

        public LimitMessageBuilder setEvent(IdleState event) {
            this.event = event;
            return this;
        }

        public LimitMessage build() {
            return new LimitMessage(QuizState.LIMIT, event);
        }
    }
}
